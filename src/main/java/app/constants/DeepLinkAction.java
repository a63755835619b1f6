/*
 * Pairs deep link actions with string types. Some strings differ from their constant names, such
 * as OPEN_LIVE_CLASS and SESSION_STARTED, so match on getType.
 */
package app.constants;

public enum DeepLinkAction {
    OPEN_CHAT("OPEN_CHAT"),
    OPEN_LIVE_CLASS("OPEN_LIVE_CLASS_STREAM"),
    OPEN_OFFLINE_CLASS("OPEN_OFFLINE_CLASS"),
    SESSION_STARTED("OPEN_ACTIVE_COACHING_SESSION"),
    OPEN_NEW_COURSES("OPEN_COURSE_DETAILS");

    public final String type;

    DeepLinkAction(String str) {
        this.type = str;
    }

    public final String getType() {
        return this.type;
    }
}
