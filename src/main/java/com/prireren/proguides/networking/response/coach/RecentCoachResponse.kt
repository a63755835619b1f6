/*
 * Wraps a CoachDataResult under the JSON key result, defaulting to CoachDataResult().
 */
package com.prireren.proguides.networking.response.coach

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RecentCoachResponse(
  @Json(name = "result")
  val result: CoachDataResult = CoachDataResult()
)
