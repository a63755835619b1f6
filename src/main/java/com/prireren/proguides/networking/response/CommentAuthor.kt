/*
 * Holds a comment author as Moshi reads it from JSON, with snake_case keys such as is_genius
 * mapped by annotation.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keys missing from the JSON keep these defaults, so an absent id reads as -1.
 */
@JsonClass(generateAdapter = true)
data class CommentAuthor(
    @Json(name = "id")
    val id: Long = -1L,
    @Json(name = "username")
    val username: String = "",
    @Json(name = "avatar")
    val avatar: String = "",
    @Json(name = "badge")
    val badge: String = "",
    @Json(name = "is_genius")
    val isGenius: Boolean = false
)
