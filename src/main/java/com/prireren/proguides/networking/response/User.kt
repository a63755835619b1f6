/*
 * Holds a user's id, email, username, registration date and message from JSON. Missing keys
 * default to -1 for the id and empty strings for the text fields.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class User(
    @Json(name = "id") @JvmField val id: Long = -1L,
    @Json(name = "email") @JvmField val email: String = "",
    @Json(name = "username") @JvmField val username: String = "",
    @Json(name = "date_registered") val dateRegistered: DateRegistered = DateRegistered(),
    @Json(name = "message") val message: String = ""
)
