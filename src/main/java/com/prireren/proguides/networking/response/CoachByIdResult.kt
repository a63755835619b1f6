/*
 * Wraps the Coach found under the response's result key, defaulting to Coach().
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.prireren.proguides.db.Coach

@JsonClass(generateAdapter = true)
data class CoachByIdResult(
    @Json(name = "result")
    @JvmField
    val coach: Coach = Coach(),
)
