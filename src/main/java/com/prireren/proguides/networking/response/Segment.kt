/*
 * Describes one segment built from JSON: id, title, description, video data, questions, estimated
 * completion time and user rating, each with a default when the key is missing. segmentProgress
 * and videoPosition have no @Json name, so Moshi keys them by their property names.
 */
package com.prireren.proguides.networking.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Segment(
  @Json(name = "id")
  @JvmField
  val id: Long = -1,
  @Json(name = "title")
  @JvmField
  val title: String = "",
  @Json(name = "description")
  @JvmField
  val description: String = "",
  @Json(name = "data")
  @JvmField
  val data: PatchVideo = PatchVideo(),
  @Json(name = "questions")
  val questions: List<Question> = ArrayList(),
  @Json(name = "estimated_completion_time")
  @JvmField
  val estimatedCompletionTime: Long? = null,
  @Json(name = "user_rating")
  var userRating: Int? = null,
  @JvmField
  var segmentProgress: SegmentProgress = SegmentProgress(),
  var videoPosition: Int = 0
) : Parcelable
