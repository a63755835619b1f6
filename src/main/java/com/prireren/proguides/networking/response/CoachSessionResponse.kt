package com.prireren.proguides.networking.response

import b.p.a.Json
import b.p.a.JsonClass

/**
 * A missing request_id leaves the id as the empty string.
 */
@JsonClass(generateAdapter = true)
class CoachSessionResponse(
    @Json(name = "request_id")
    val requestId: String = ""
)
