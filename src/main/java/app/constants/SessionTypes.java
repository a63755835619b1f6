package app.constants;

import com.prireren.proguides.R;

import y.u.c.j;

public final class SessionTypes {

    /**
     * Types not tested here, such as all-day-pass, deck-building, both TCG types and custom, get
     * ic_custom_service.
     */
    public static final int getSessionIcon(String sessionType) {
        return j.a(sessionType, SessionType.SESSION_IN_GAME.getType()) ? R.drawable.ic_session_teamate : j.a(sessionType, SessionType.SESSION_REPLAY.getType()) ? R.drawable.ic_session_replay_analysis : j.a(sessionType, SessionType.SESSION_SPECTATE.getType()) ? R.drawable.ic_session_spectate : j.a(sessionType, SessionType.SESSION_1V1.getType()) ? R.drawable.ic_session_challenge : j.a(sessionType, SessionType.SESSION_GENERAL_COACHING.getType()) ? R.drawable.ic_session_general : j.a(sessionType, SessionType.SESSION_2_HOUR.getType()) ? R.drawable.ic_session_two_hour : j.a(sessionType, SessionType.SESSION_3_HOUR.getType()) ? R.drawable.ic_session_three_hour : j.a(sessionType, SessionType.SESSION_VOD_REVIEW.getType()) ? R.drawable.ic_session_vod_review : R.drawable.ic_custom_service;
    }

    /**
     * Any unmatched string is returned as the title itself, so "custom" shows as "custom"; null
     * gives "". Note that async-vod-review reads "Replay Analysis" while replay reads "Live Replay
     * Analysis".
     */
    public static final String getSessionTitle(String sessionType) {
        return j.a(sessionType, SessionType.SESSION_IN_GAME.getType()) ? "Teammate Training" : j.a(sessionType, SessionType.SESSION_SPECTATE.getType()) ? "Spectate Training" : j.a(sessionType, SessionType.SESSION_REPLAY.getType()) ? "Live Replay Analysis" : j.a(sessionType, SessionType.SESSION_1V1.getType()) ? "Challenge 1v1" : j.a(sessionType, SessionType.SESSION_ALL_DAY_PASS.getType()) ? "All Day Pass" : j.a(sessionType, SessionType.SESSION_VOD_REVIEW.getType()) ? "Replay Analysis" : j.a(sessionType, SessionType.SESSION_DECK_BUILDING.getType()) ? "Custom Pro Deck" : j.a(sessionType, SessionType.SESSION_TCG_DRAFT.getType()) ? "Pro Spectated Booster Draft" : j.a(sessionType, SessionType.SESSION_TCG_EVENT.getType()) ? "Pro Spectated Event" : j.a(sessionType, SessionType.SESSION_GENERAL_COACHING.getType()) ? "General Coaching" : j.a(sessionType, SessionType.SESSION_2_HOUR.getType()) ? "2 Hour Session" : j.a(sessionType, SessionType.SESSION_3_HOUR.getType()) ? "3 Hour Session" : sessionType == null ? "" : sessionType;
    }
}
