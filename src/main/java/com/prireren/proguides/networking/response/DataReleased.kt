/*
 * Holds a single date string read from the JSON key "date", empty by default, and is Parcelable.
 */
package com.prireren.proguides.networking.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class DataReleased(
    @Json(name = "date")
    val date: String = ""
) : Parcelable
