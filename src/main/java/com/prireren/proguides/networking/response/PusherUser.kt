/*
 * PusherUser is the parsed form of a "broadcast_channel" field; an absent key yields the declared
 * default.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PusherUser(
        @Json(name = "broadcast_channel") val broadcastChannel: String = ""
)
