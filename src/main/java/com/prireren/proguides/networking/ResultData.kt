/*
 * Generic page of decoded items plus a nullable next-page URL that defaults to an empty string.
 */
package com.prireren.proguides.networking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResultData<T>(
    @Json(name = "data")
    @JvmField val data: List<T>,
    @Json(name = "next_page_url")
    val nextPageUrl: String? = ""
)
