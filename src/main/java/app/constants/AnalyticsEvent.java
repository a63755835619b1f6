/*
 * Enumerates analytics events, each paired with the string key it carries. Constant names differ
 * from their keys, so compare against getKey rather than name().
 */
package app.constants;

public enum AnalyticsEvent {
    sessionCheckOutStart("mobile select service"),
    sessionOrdered("mobile request created"),
    trackRevenue("trackRevenue"),
    pointsRevenue("mobile points revenue"),
    subscribe("subscribe");

    public final String key;

    AnalyticsEvent(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }
}
