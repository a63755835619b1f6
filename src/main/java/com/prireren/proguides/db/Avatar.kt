/*
 * Moshi model for an avatar; missing fields fall back to id -1 and an empty thumbnail.
 */
package com.prireren.proguides.db

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Avatar(

    @Json(name = "id")
    @JvmField
    val id: Long = -1,

    @Json(name = "thumbnail_image")
    @JvmField
    val thumbnailImage: String = ""
)
