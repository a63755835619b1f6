/*
 * Moshi model pairing a user index, -1 when absent, with display data that defaults to an empty
 * ConversationDisplay.
 */
package com.prireren.proguides.networking.websocket

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConversationUser(
    @Json(name = "index")
    val index: Long = -1,
    @Json(name = "display")
    val display: ConversationDisplay = ConversationDisplay(),
)
