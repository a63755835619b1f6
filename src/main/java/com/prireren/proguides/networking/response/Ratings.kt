package com.prireren.proguides.networking.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * A missing score becomes 0 instead of failing the parse, so absent stats read as zero.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Ratings(
  @Json(name = "damage")
  val damage: Int = 0,
  @Json(name = "toughness")
  val toughness: Int = 0,
  @Json(name = "control")
  val control: Int = 0,
  @Json(name = "mobility")
  val mobility: Int = 0,
  @Json(name = "utility")
  val utility: Int = 0,
  @Json(name = "difficulty")
  val difficulty: Int = 0
): Parcelable
