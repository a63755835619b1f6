/*
 * Moshi wrapper whose "result" array becomes the ratings list, which is empty when the key is
 * absent.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CoachRatingResponse(
    @Json(name = "result") val ratings: MutableList<CoachRating> = mutableListOf(),
)
