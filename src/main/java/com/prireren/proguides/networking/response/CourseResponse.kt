/*
 * Wraps the course list found under the JSON key "results", which defaults to an empty list.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.prireren.proguides.db.Course

@JsonClass(generateAdapter = true)
class CourseResponse (
    @Json(name = "results")
    @JvmField
    val courses: List<Course> = ArrayList()
)
