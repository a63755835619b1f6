package com.teldaro.internal.network.requests

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * One answer. value is what the question view reported: a number, a string, a map of option id to
 * value or to checked, or null for an empty open answer. It is kept in saved state, so it is
 * Parcelable.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class SurveyAnswerData(
    val seenAt: Long,
    val answeredAt: Long?,
    val questionId: Int,
    val value: @RawValue Any?
) : Parcelable
