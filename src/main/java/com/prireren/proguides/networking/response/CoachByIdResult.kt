package com.prireren.proguides.networking.response

import b.p.a.Json
import b.p.a.JsonClass
import com.prireren.proguides.db.Coach

/**
 * A response without a "result" key yields a default Coach() instead of failing.
 */
@JsonClass(generateAdapter = true)
data class CoachByIdResult(
    @Json(name = "result")
    val coach: Coach = Coach(),
)
