package com.prireren.proguides.networking.websocket

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One page of a conversation's messages (the "result" of GET api/conversations/{id}/messages). A
 * missing "data" gives an empty list; a missing "page" stays null.
 */
@JsonClass(generateAdapter = true)
data class MessagePayload(
    @Json(name = "data")
    val data: List<Chat> = ArrayList(),
    @Json(name = "page")
    val page: Int? = null,
)
