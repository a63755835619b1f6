/*
 * Groups a tier name with its list of Champion entries, and both default to empty.
 */
package com.prireren.proguides.networking.response

import com.prireren.proguides.db.Champion
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Tier(
    @Json(name = "tier") val tier: String = "",
    @Json(name = "champions") val champions: List<Champion> = mutableListOf()
)
