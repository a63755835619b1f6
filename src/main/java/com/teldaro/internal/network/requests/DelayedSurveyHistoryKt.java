package com.teldaro.internal.network.requests;

import java.util.Collections;

public final class DelayedSurveyHistoryKt {
  /**
   * Builds a history with exactly one action; the list passed in is Collections.singletonList,
   * which rejects add and remove.
   */
  public static final DelayedSurveyHistory toDelayedSurveyHistory(SurveyHistory surveyHistory) {
    // The batch timestamp is left to its default, the time of this call
    return new DelayedSurveyHistory(surveyHistory.getEid(), surveyHistory.getSid(),
        surveyHistory.getVid(),
        Collections.singletonList(new DelayedSurveyHistoryAction(surveyHistory.getQid(),
            surveyHistory.isNew(), surveyHistory.getAction(), surveyHistory.getTimestamp())));
  }
}
