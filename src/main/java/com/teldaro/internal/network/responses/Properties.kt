package com.teldaro.internal.network.responses

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Optional texts of a question: a caption, the submit button's text, the open answer's
 * placeholder, and a body with a button link.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Properties(
    val captionText: String? = null,
    val buttonText: String? = null,
    val openTextPlaceholder: String? = null,
    val body: String? = null,
    val buttonUrl: String? = null
) : Parcelable {

    fun buttonText(): String? = buttonText

    fun placeholder(): String? = openTextPlaceholder
}
