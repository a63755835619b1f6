/*
 * Holds a video title read from the JSON key "default", which falls back to an empty string.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SmashBrosVideoTitle(@Json(name = "default") val defaultValue: String = "")
