package com.prireren.proguides.networking.response.coach

import b.p.a.Json
import b.p.a.JsonClass

/**
 * A missing "result" key yields an empty CoachDataResult instead of failing.
 */
@JsonClass(generateAdapter = true)
class CoachDataResponse(
    @Json(name = "result")
    val result: CoachDataResult = CoachDataResult()
)
