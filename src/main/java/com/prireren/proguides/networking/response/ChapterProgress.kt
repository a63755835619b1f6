/*
 * Parcelable progress record for one chapter, decoded from JSON by Moshi: a completion status, a
 * progress number, whether rewards were received, and progress per segment keyed by String. Each
 * property has a default for missing keys.
 */
package com.prireren.proguides.networking.response

import android.os.Parcelable
import com.prireren.proguides.networking.adapter.SegmentProgressOnDataMismatch
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ChapterProgress(
    @Json(name = "completion_status")
    val completionStatus: String = "",
    @Json(name = "completion_progress")
    val completionProgress: Double = 0.0,
    @Json(name = "rewards_received")
    val rewardsReceived: Boolean = false,
    @Json(name = "segment_progress")
    @SegmentProgressOnDataMismatch
    @JvmField
    val segmentProgress: Map<String, SegmentProgress>? = HashMap()
) : Parcelable
