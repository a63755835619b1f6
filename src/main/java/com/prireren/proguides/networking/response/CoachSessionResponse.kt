/*
 * Holds the request id returned for a coach session, defaulting to empty.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CoachSessionResponse(
    @Json(name = "request_id")
    val requestId: String = ""
)
