/*
 * Two session end states, each carrying the lowercase string that getType returns.
 */
package app.constants;

public enum SessionState {
    CLOSED("closed"),
    COMPLETED("completed");

    public final String type;

    SessionState(String str) {
        this.type = str;
    }

    public final String getType() {
        return this.type;
    }
}
