/*
 * Holds six integer ratings read from the JSON keys of the same names, each defaulting to 0 when
 * absent. Moshi generates the adapter, Parcelize supplies the Parcelable code, and @JvmField
 * exposes each value as a plain field.
 */
package com.prireren.proguides.networking.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Ratings(
  @Json(name = "damage")
  @JvmField val damage: Int = 0,
  @Json(name = "toughness")
  @JvmField val toughness: Int = 0,
  @Json(name = "control")
  @JvmField val control: Int = 0,
  @Json(name = "mobility")
  @JvmField val mobility: Int = 0,
  @Json(name = "utility")
  @JvmField val utility: Int = 0,
  @Json(name = "difficulty")
  @JvmField val difficulty: Int = 0
): Parcelable
