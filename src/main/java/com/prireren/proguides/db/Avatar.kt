package com.prireren.proguides.db

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Defaults make both fields optional in JSON; a missing id becomes -1.
 */
@JsonClass(generateAdapter = true)
data class Avatar(

    @Json(name = "id")
    val id: Long = -1,

    @Json(name = "thumbnail_image")
    val thumbnailImage: String = ""
)
