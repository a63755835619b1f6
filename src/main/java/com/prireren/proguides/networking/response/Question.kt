/*
 * Question is a parcelable question record parsed by Moshi. Absent keys fall back to the declared
 * defaults, such as -1 for id and Answer() for the "data" key.
 */
package com.prireren.proguides.networking.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Question(
        @Json(name = "id") val id: Long = -1,
        @Json(name = "type") val type: String = "",
        @Json(name = "completion_status") val completion_status: String = "",
        @Json(name = "data") val answer: Answer = Answer()
) : Parcelable
