package com.teldaro.internal.network.requests

import com.squareup.moshi.JsonClass
import com.teldaro.backoff.TimeUtils

/**
 * The form in which a queued SurveyHistory is sent later: the same environment, survey and
 * visitor, with the event as a list of actions.
 */
@JsonClass(generateAdapter = true)
data class DelayedSurveyHistory @JvmOverloads constructor(
    val eid: String,
    val sid: Int,
    val vid: String,
    val actions: List<DelayedSurveyHistoryAction>,
    val timestamp: Long = TimeUtils.nowMillis()
)
