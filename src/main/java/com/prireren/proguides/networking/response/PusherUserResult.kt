/*
 * PusherUserResult wraps a PusherUser under the "result" key; if the key is absent, it defaults to
 * a new PusherUser().
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PusherUserResult(
        @Json(name = "result") val pusherUser: PusherUser = PusherUser()
)
