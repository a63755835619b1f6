/*
 * Wraps the "result" object of a coach response, defaulting to an empty CoachDataResult.
 */
package com.prireren.proguides.networking.response.coach

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CoachDataResponse(
    @Json(name = "result")
    val result: CoachDataResult = CoachDataResult()
)
