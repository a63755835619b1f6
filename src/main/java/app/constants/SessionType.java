/*
 * Lists session kinds with their identifying strings. SessionTypes compares incoming strings
 * against these getType values to pick icons and titles. Several strings differ from their
 * constant names; SESSION_VOD_REVIEW, for example, is async-vod-review.
 */
package app.constants;

public enum SessionType {
    SESSION_IN_GAME("in-game"),
    SESSION_SPECTATE("spectate"),
    SESSION_REPLAY("replay"),
    SESSION_1V1("1v1"),
    SESSION_ALL_DAY_PASS("all-day-pass"),
    SESSION_VOD_REVIEW("async-vod-review"),
    SESSION_DECK_BUILDING("deck-building"),
    SESSION_TCG_DRAFT("spectate-tcg-draft"),
    SESSION_TCG_EVENT("spectate-tcg-event"),
    SESSION_GENERAL_COACHING("general-coaching"),
    SESSION_2_HOUR("2-hour"),
    SESSION_3_HOUR("3-hour"),
    SESSION_CUSTOM("custom");

    public final String type;

    SessionType(String str) {
        this.type = str;
    }

    public final String getType() {
        return this.type;
    }
}
