package com.prireren.proguides.networking.websocket

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The conversation found by POST messages/find-conversation. A missing "id" reads as -1.
 */
@JsonClass(generateAdapter = true)
data class FindConversationResponse(
    @Json(name = "id")
    val id: Long = -1L
)
