/*
 * Holds a champion and its role as Moshi parses them, with defaults used when either key is
 * absent.
 */
package com.prireren.proguides.networking.response

import com.prireren.proguides.db.Champion
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChampionsResponse(
    @Json(name = "champion")
    @JvmField
    val champion: Champion = Champion(),

    @Json(name = "role")
    @JvmField
    val role: String = ""
)
