/*
 * Wraps one CoachResult under the "result" key, defaulting to an empty one.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CoachResponse(
    @Json(name = "result") val result: CoachResult = CoachResult(),
)
