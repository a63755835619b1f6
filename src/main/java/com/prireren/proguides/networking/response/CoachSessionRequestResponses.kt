/*
 * Wraps the CoachSessionRequestsResult found under the JSON key "result", defaulting to an empty
 * one.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CoachSessionRequestResponses(
    @Json(name = "result") val requests: CoachSessionRequestsResult = CoachSessionRequestsResult()
)
