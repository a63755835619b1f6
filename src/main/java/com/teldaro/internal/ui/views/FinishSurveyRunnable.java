/*
 * Delayed closing step: if the weakly held SurveyCallback is still reachable, it gets onClose with
 * no question name, and in every case the finish-survey-to-closed event's trackStart is recorded.
 */
package com.teldaro.internal.ui.views;

import com.teldaro.tracking.AnalyticsEvent;
import com.teldaro.tracking.EventTypeTracker;

import java.lang.ref.WeakReference;

public final class FinishSurveyRunnable implements Runnable {
    public final WeakReference reference;

    @Override
    public final void run() {
        SurveyCallback callback = (SurveyCallback) this.reference.get();
        if (callback != null) {
            callback.onClose(null);
        }

        EventTypeTracker.INSTANCE.trackStart(AnalyticsEvent.FINISH_SURVEY_TO_SURVEY_CLOSED);
    }

    public FinishSurveyRunnable(WeakReference reference) {
        this.reference = reference;
    }
}
