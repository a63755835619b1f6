/*
 * Models one chat message for Moshi JSON; every field is nullable and falls back to -1, an empty
 * string, false or an empty CoachContactInfo when its key is missing.
 */
package com.prireren.proguides.networking.websocket

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.prireren.proguides.networking.response.CoachContactInfo

@JsonClass(generateAdapter = true)
data class Chat(
    @Json(name = "id") val id: Long? = -1L,
    @Json(name = "conversation_id") val conversation_id: Long? = -1L,
    @Json(name = "user_id") val user_id: Long? = -1L,
    @Json(name = "body") val body: String? = "",
    @Json(name = "type") val type: String? = "",
    @Json(name = "created_at") val created_at: String? = "",

    @Json(name = "token") val token: String? = "",

    var contactInfo: CoachContactInfo? = CoachContactInfo(),
    var isDelivered: Boolean? = false,
    var bookingId: Long? = -1L,
)
