/*
 * Models the body of an error response: Moshi reads the optional "message" field, which defaults
 * to an empty string when absent.
 */
package com.prireren.proguides.networking.response.error

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ErrorResponse(
    @Json(name = "message")
    @JvmField val message: String? = ""
) {
}
