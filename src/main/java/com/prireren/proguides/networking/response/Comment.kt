/*
 * Models one comment as a tree, where children nests replies of the same type. The var fields let
 * vote counts and the user's vote flags change in place after parsing.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Missing keys fall back to the defaults below, such as -1 for parentCommentId and for position.
 */
@JsonClass(generateAdapter = true)
data class Comment(
    @Json(name = "id") val id: Long = 0,
    @Json(name = "author") val author: CommentAuthor = CommentAuthor(),
    @Json(name = "date_created") val dateCreated: DateRegistered = DateRegistered(),
    @Json(name = "date_last_updated") val dateLastUpdated: DateRegistered? = DateRegistered(),
    @Json(name = "message") val message: String = "",
    @Json(name = "parent_comment_id") val parentCommentId: Int? = -1,
    @Json(name = "upvotes") var upvotes: Int = 0,
    @Json(name = "downvotes") var downvotes: Int = 0,
    @Json(name = "user_is_author") val userIsAuthor: Boolean = false,
    @Json(name = "user_upvoted") var userUpvoted: Boolean = false,
    @Json(name = "user_downvoted") var userDownvoted: Boolean = false,
    @Json(name = "children") var children: MutableList<Comment> = mutableListOf(),
    var position: Int = -1
)
