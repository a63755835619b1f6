/*
 * Wraps the points found under the JSON key xp, defaulting to an empty ProGuidesPoints when the
 * key is missing.
 */
package com.prireren.proguides.networking.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Rewards(
  @Json(name = "xp")
  val xp: ProGuidesPoints = ProGuidesPoints()
): Parcelable
