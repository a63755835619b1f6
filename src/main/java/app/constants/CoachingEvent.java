/*
 * Two coaching completion events, each carrying the human-readable event name that getEvent
 * returns.
 */
package app.constants;

public enum CoachingEvent {
    COMPLETE_CUSTOM_SERVICE("Completes custom coaching session"),
    COMPLETE_BUNDLED_SERVICE("Completes bundled coaching session");
    
    public final String event;

    private CoachingEvent(String str) {
        this.event = str;
    }

    public final String getEvent() {
        return this.event;
    }
}
