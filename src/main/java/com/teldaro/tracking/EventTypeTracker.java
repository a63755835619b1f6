package com.teldaro.tracking;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both methods only pass the event to Intrinsics.checkParameterIsNotNull. Nothing is recorded.
 */
public final class EventTypeTracker {
    public static final EventTypeTracker INSTANCE = new EventTypeTracker();

    private EventTypeTracker() {
    }

    public final void trackStart(AnalyticsEvent type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
    }

    public final void trackEnd(AnalyticsEvent type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
    }
}
