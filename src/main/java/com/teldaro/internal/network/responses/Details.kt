package com.teldaro.internal.network.responses

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The content of a question: its text, and what its type uses of labels (likert, nps), options
 * (multiple choice, multi select), routing and display properties.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Details(
    val message: String,
    val introText: String?,
    val labels: Labels?,
    val options: List<Option>?,
    val routingOptions: List<RoutingOption>?,
    val properties: Properties? = null
) : Parcelable {

    fun labels(): Labels? = labels

    fun options(): List<Option>? = options

    fun properties(): Properties? = properties
}
