/*
 * Five string fields read from snake_case JSON keys. Each falls back to an empty string when its
 * key is absent.
 */
package com.prireren.proguides.networking.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Token(
    @Json(name = "access_token")
    @JvmField val accessToken: String = "",
    @Json(name = "token_type")
    val tokenType: String = "",
    @Json(name = "expires_in")
    val expiresIn: String = "",
    @Json(name = "refresh_token")
    @JvmField val refreshToken: String = "",
    @Json(name = "device_id")
    val deviceId: String = ""
)
