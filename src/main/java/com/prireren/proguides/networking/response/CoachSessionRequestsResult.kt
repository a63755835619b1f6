/*
 * Holds the session requests listed under the JSON key "data", and is empty when that key is
 * absent.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CoachSessionRequestsResult(
    @Json(name = "data") val requests: List<CoachSessionRequest> = mutableListOf(),
)
