package com.teldaro.internal.network

import com.teldaro.internal.network.requests.SurveyAnswer
import com.teldaro.internal.network.requests.SurveyHistory

/**
 * Receives what a SurveySession wants sent: the answers of a survey and its history events.
 */
interface SurveySubmitterCallback {

    fun submitAnswer(surveyId: Int, surveyAnswer: SurveyAnswer)

    fun submitHistory(surveyHistory: SurveyHistory)
}
