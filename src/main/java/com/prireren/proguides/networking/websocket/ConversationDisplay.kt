/*
 * Moshi model for a conversation's display data: name and thumbnail, each nullable and defaulting
 * to an empty string.
 */
package com.prireren.proguides.networking.websocket

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConversationDisplay(
    @Json(name = "name")
    val name: String? = "",
    @Json(name = "thumbnail")
    val thumbnail: String? = "",
)
