/*
 * Models a chat conversation for Moshi JSON, with its users, unread count and latest message as a
 * nested Chat; id, key, type, active and users are non-null, so a JSON null there makes the
 * generated adapter throw.
 */
package com.prireren.proguides.networking.websocket

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatThread(
    @Json(name = "id") val id: Long = -1L,
    @Json(name = "key") val key: String = "",
    @Json(name = "last_message_id") var last_message_id: Long? = -1L,
    @Json(name = "type") val type: String = "",
    @Json(name = "active") val active: Int = 1,
    @Json(name = "last_message") var last_message: Chat? = Chat(),
    @Json(name = "users") val users: MutableList<ConversationUser> = mutableListOf(),

    @Json(name = "unread_count") var unread_count: Int = 0,
    var displayName: String = "",
    var pgId: String = "",
    var status: String = "",
    var statusState: String = "",
    var page: Int = 0,
)
