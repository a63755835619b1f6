/*
 * Moshi model for a page of ChatThread entries; data defaults to an empty list and page to null.
 */
package com.prireren.proguides.networking.websocket

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConversationsPayload(
    @Json(name = "data")
    val data: List<ChatThread> = ArrayList(),
    @Json(name = "page")
    val page: Int? = null,
)
