package com.teldaro.internal.network.responses

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The closing page of a survey: a headline and an optional subheader.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class EndCard(
    val headline: String,
    val subheader: String? = null
) : Parcelable {

    fun title(): String = headline

    fun subtitle(): String? = subheader
}
