/*
 * Holds a course's progress state as parsed from JSON, and is Parcelable so it can be passed
 * between Android components.
 */
package com.prireren.proguides.networking.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so JSON missing any key still decodes; only chapterProgress may
 * also be null.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class CourseResource(
    @Json(name = "last_accessed_point")
    val lastAccessedPoint: LastAccessedPoint = LastAccessedPoint(),

    @Json(name = "continuation_point")
    @JvmField
    val continuationPoint: LastAccessedPoint = LastAccessedPoint(),

    @Json(name = "completion_status")
    val completionStatus: String = "",

    @Json(name = "completion_progress")
    val completionProgress: Double = 0.0,

    @Json(name = "chapter_progress")
    @JvmField
    val chapterProgress: Map<String, ChapterProgress>? = HashMap()
) : Parcelable
