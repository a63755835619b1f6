/*
 * Holds a registration date string with its timezone type and timezone, each defaulting to empty
 * when absent from JSON.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DateRegistered(

    @Json(name = "date")
    val date: String = "",

    @Json(name = "timezone_type")
    val timeZoneType: String = "",

    @Json(name = "timezone")
    val timezone: String = ""
)
