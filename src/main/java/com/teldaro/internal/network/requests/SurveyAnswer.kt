package com.teldaro.internal.network.requests

import com.squareup.moshi.JsonClass
import com.teldaro.backoff.TimeUtils

/**
 * The answers of one survey response group, stamped completedAt when built.
 */
@JsonClass(generateAdapter = true)
data class SurveyAnswer(
    val responses: List<SurveyAnswerData>,
    val meta: Metadata = Metadata(),
    val completedAt: Long = TimeUtils.nowMillis(),
    val responseGroupUid: String
)
