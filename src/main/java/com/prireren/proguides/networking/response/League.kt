/*
 * Describes a league rank; missing JSON fields default to empty name and tier, division 1 and 100
 * max points.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class League(
    @Json(name = "name") val name: String = "",
    @Json(name = "tier") val tier: String = "",
    @Json(name = "division") val division: Int = 1,
    @Json(name = "max_points") val maxPoints: Int = 100
) {
}
