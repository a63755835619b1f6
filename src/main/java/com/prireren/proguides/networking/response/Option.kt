package com.prireren.proguides.networking.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Holds one answer choice with its feedback. Every field has a default, so missing keys still
 * yield an object, and it is Parcelable.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Option(
    @Json(name = "option_text")
    val optionText: String = "",
    @Json(name = "feedback_text")
    val feedbackText: String = "",
    @Json(name = "is_answer")
    val isAnswer: Boolean = false,
    var isChecked: Boolean = false
) : Parcelable
