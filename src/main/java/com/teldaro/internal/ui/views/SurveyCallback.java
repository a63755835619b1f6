package com.teldaro.internal.ui.views;

/**
 * What SurveyView reports to its host.
 */
public interface SurveyCallback {

    /**
     * The survey should close; index is the question shown at the time, or null.
     */
    void onClose(Integer index);

    void onQuestionShown(int index);

    /**
     * Returns the index of the page to show next, or null to finish the survey.
     */
    Integer onQuestionAnswered(int questionIndex, Object response, long seenAt);
}
