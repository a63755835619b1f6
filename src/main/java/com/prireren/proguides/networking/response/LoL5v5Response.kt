/*
 * Pairs a role with its list of Tier entries, both empty when absent from JSON.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoL5v5Response(
    @Json(name = "role") val role: String = "",
    @Json(name = "tiers") val tiers: List<Tier> = ArrayList()
)
