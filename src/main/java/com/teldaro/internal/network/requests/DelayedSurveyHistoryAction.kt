package com.teldaro.internal.network.requests

import com.squareup.moshi.JsonClass
import com.teldaro.backoff.TimeUtils

/**
 * One action of a DelayedSurveyHistory; timestamp is when the action happened.
 */
@JsonClass(generateAdapter = true)
data class DelayedSurveyHistoryAction @JvmOverloads constructor(
    val qid: Int?,
    val isNew: Boolean,
    val action: HistoryActionType,
    val timestamp: Long = TimeUtils.nowMillis()
)
