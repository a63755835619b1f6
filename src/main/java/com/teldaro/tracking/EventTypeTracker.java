package com.teldaro.tracking;

import y.u.c.Intrinsics;

/**
 * Both methods only pass the event to Intrinsics.f. Nothing is recorded.
 */
public final class EventTypeTracker {
    public static final EventTypeTracker instance = new EventTypeTracker();

    private EventTypeTracker() {
    }

    public final void trackStart(AnalyticsEvent type) {
        Intrinsics.f(type, "type");
    }

    public final void trackEnd(AnalyticsEvent type) {
        Intrinsics.f(type, "type");
    }
}
