package com.prireren.proguides.networking.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Wraps one request under "result". A missing key falls back to a default-built request.
 */
@JsonClass(generateAdapter = true)
class CoachSessionRequestResponse(
    @Json(name = "result") val coachSessionRequest: CoachSessionRequest = CoachSessionRequest(),
) {
    /** The same request, under its JSON name, for Java callers. */
    @JvmField
    val result: CoachSessionRequest = coachSessionRequest
}
