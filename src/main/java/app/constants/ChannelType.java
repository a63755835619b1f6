/*
 * Lists channel kinds, each mapped to the lowercase string that getType returns.
 */
package app.constants;

public enum ChannelType {
    PUSH_NOTIFICATION("push_notification"),
    CHAT("chat"),
    LIVE_CLASS("live_class");

    public final String type;

    ChannelType(String str) {
        this.type = str;
    }

    public final String getType() {
        return this.type;
    }
}
