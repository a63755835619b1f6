/*
 * Wraps the JSON comments array, and a missing comments key yields an empty list.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentResponse(
    @Json(name = "comments")
    val comments: List<Comment> = mutableListOf()
)
