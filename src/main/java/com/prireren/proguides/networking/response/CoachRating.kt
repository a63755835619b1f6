/*
 * One rating entry decoded from JSON by Moshi: a score, an optional comment and its creation time
 * as text.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoachRating(
    @Json(name = "rate") @JvmField val rate: Float? = 0f,
    @Json(name = "comment") @JvmField val comment: String? = "",
    @Json(name = "created_at") @JvmField val createdAt: String? = "",
)
