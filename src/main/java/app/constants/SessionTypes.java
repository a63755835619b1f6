/*
 * Turns a session type string into a drawable resource id and a display title. Each method
 * compares the input against SessionType strings in a fixed order and returns the first match.
 * Both methods are static and keep no state. Input that matches no checked type falls back to a
 * default.
 */
package app.constants;

import com.prireren.proguides.R;

import kotlin.jvm.internal.Intrinsics;

public final class SessionTypes {

    /**
     * Checks eight of the thirteen types and returns the icon of the first match. Any other value
     * gets ic_custom_service, including null, all-day-pass, deck-building, custom and the two TCG
     * types. areEqual is null-safe, so null input does not throw.
     */
    public static final int getSessionIcon(String sessionType) {
        return Intrinsics.areEqual(sessionType, SessionType.SESSION_IN_GAME.getType()) ? R.drawable.ic_session_teamate : Intrinsics.areEqual(sessionType, SessionType.SESSION_REPLAY.getType()) ? R.drawable.ic_session_replay_analysis : Intrinsics.areEqual(sessionType, SessionType.SESSION_SPECTATE.getType()) ? R.drawable.ic_session_spectate : Intrinsics.areEqual(sessionType, SessionType.SESSION_1V1.getType()) ? R.drawable.ic_session_challenge : Intrinsics.areEqual(sessionType, SessionType.SESSION_GENERAL_COACHING.getType()) ? R.drawable.ic_session_general : Intrinsics.areEqual(sessionType, SessionType.SESSION_2_HOUR.getType()) ? R.drawable.ic_session_two_hour : Intrinsics.areEqual(sessionType, SessionType.SESSION_3_HOUR.getType()) ? R.drawable.ic_session_three_hour : Intrinsics.areEqual(sessionType, SessionType.SESSION_VOD_REVIEW.getType()) ? R.drawable.ic_session_vod_review : R.drawable.ic_custom_service;
    }

    /**
     * Gives fixed titles to twelve types, every type except custom. An unmatched string is
     * returned unchanged as its own title, and null becomes the empty string. For example, custom
     * yields custom, and async-vod-review yields Replay Analysis.
     */
    public static final String getSessionTitle(String sessionType) {
        return Intrinsics.areEqual(sessionType, SessionType.SESSION_IN_GAME.getType()) ? "Teammate Training" : Intrinsics.areEqual(sessionType, SessionType.SESSION_SPECTATE.getType()) ? "Spectate Training" : Intrinsics.areEqual(sessionType, SessionType.SESSION_REPLAY.getType()) ? "Live Replay Analysis" : Intrinsics.areEqual(sessionType, SessionType.SESSION_1V1.getType()) ? "Challenge 1v1" : Intrinsics.areEqual(sessionType, SessionType.SESSION_ALL_DAY_PASS.getType()) ? "All Day Pass" : Intrinsics.areEqual(sessionType, SessionType.SESSION_VOD_REVIEW.getType()) ? "Replay Analysis" : Intrinsics.areEqual(sessionType, SessionType.SESSION_DECK_BUILDING.getType()) ? "Custom Pro Deck" : Intrinsics.areEqual(sessionType, SessionType.SESSION_TCG_DRAFT.getType()) ? "Pro Spectated Booster Draft" : Intrinsics.areEqual(sessionType, SessionType.SESSION_TCG_EVENT.getType()) ? "Pro Spectated Event" : Intrinsics.areEqual(sessionType, SessionType.SESSION_GENERAL_COACHING.getType()) ? "General Coaching" : Intrinsics.areEqual(sessionType, SessionType.SESSION_2_HOUR.getType()) ? "2 Hour Session" : Intrinsics.areEqual(sessionType, SessionType.SESSION_3_HOUR.getType()) ? "3 Hour Session" : sessionType == null ? "" : sessionType;
    }
}
