/*
 * Holds one page of coach entries with the next page's URL, a total and taxonomies; absent keys
 * fall back to the listed defaults.
 */
package com.prireren.proguides.networking.response.coach

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.prireren.proguides.networking.response.CoachData

@JsonClass(generateAdapter = true)
class CoachDataResult(
    @Json(name = "data")
    val data: List<CoachData> = ArrayList(),
    @Json(name = "next_page_url")
    val nextPageUrl: String? = null,
    @Json(name = "total")
    val total: Int? = 0,
    @Json(name = "taxonomies")
    val taxonomies: List<Taxonomy>? = emptyList()
)
