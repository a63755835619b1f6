package com.teldaro.internal.network.requests;

import java.util.Collections;

public final class DelayedSurveyHistoryKt {
  /**
   * Builds a history with exactly one action; the list passed in is Collections.singletonList,
   * which rejects add and remove.
   */
  public static final DelayedSurveyHistory toDelayedSurveyHistory(SurveyHistory surveyHistory) {
    // 16 marks the fifth constructor argument as defaulted
    return new DelayedSurveyHistory(surveyHistory.getSurveyId(), surveyHistory.getUserId(),
        surveyHistory.getVisitorId(),
        Collections.singletonList(new DelayedSurveyHistoryAction(surveyHistory.getAction(),
            surveyHistory.getTimestamp(), surveyHistory.getActionId(), surveyHistory.getSessionId())),
        0L, 16, null);
  }
}
