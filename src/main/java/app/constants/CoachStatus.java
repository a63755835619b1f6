/*
 * Maps coach availability states to their string forms. In-session uses a hyphen, unlike its
 * constant name.
 */
package app.constants;

public enum CoachStatus {
    STATUS_OFFLINE("offline"),
    STATUS_IDLE("idle"),
    STATUS_IN_SESSION("in-session"),
    STATUS_AVAILABLE("available");

    public final String status;

    CoachStatus(String str) {
        this.status = str;
    }

    public final String getStatus() {
        return this.status;
    }
}
