/*
 * Holds one page of coaches, the next page's URL and a total count, each defaulting when the JSON
 * omits it.
 */
package com.prireren.proguides.networking.response

import com.prireren.proguides.db.Coach
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CoachResult(
    @Json(name = "data") val data: List<Coach> = ArrayList(),
    @Json(name = "next_page_url") val nextPageUrl: String? = null,
    @Json(name = "total") val total: Int? = 0
)
