package com.teldaro.internal.network.requests

import com.squareup.moshi.JsonClass
import com.teldaro.backoff.TimeUtils

/**
 * One history event of a shown survey: eid is the environment, sid the survey, qid the question
 * (null for the survey as a whole), vid the visitor. isNew marks the first seen event.
 */
@JsonClass(generateAdapter = true)
data class SurveyHistory(
    val eid: String,
    val sid: Int,
    val qid: Int?,
    val vid: String,
    val isNew: Boolean,
    val action: HistoryActionType,
    val responseGroupUid: String,
    val timestamp: Long = TimeUtils.nowMillis()
)
