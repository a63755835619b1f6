package com.teldaro.tracking;

/**
 * Spans that EventTypeTracker can time, each from a start to an end call.
 */
public enum AnalyticsEvent {
    SEND_EVENT_TO_SURVEY_READY,
    FINISH_SURVEY_TO_SURVEY_CLOSED
}
