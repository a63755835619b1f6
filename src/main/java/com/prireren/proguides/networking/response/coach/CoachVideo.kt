/*
 * Parcelable pair of nullable type and id strings, both defaulting to empty; @JvmField exposes
 * them as public Java fields.
 */
package com.prireren.proguides.networking.response.coach

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class CoachVideo(
    @Json(name = "type")
    @JvmField val type: String? = "",
    @Json(name = "id")
    @JvmField val id: String? = ""
) : Parcelable
