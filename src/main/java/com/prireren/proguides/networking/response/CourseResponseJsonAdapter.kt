/*
 * Reads and writes CourseResponse, mapping the JSON key "results" onto the courses property and
 * decoding each element with the Course adapter from Moshi. In fromJson, a bit mask tracks whether
 * "results" appeared. If it did, the public constructor is called directly; otherwise a reflective
 * call to the defaults-taking constructor fills in the default list. That constructor is cached in
 * constructorRef after the first lookup.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.prireren.proguides.db.Course
import java.lang.reflect.Constructor

class CourseResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CourseResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("results")
    private val coursesAdapter: JsonAdapter<List<Course>> = moshi.adapter(
        Types.newParameterizedType(List::class.java,
        Course::class.java), emptySet(), "courses")

    @Volatile private var constructorRef: Constructor<CourseResponse>? = null
    override fun toString(): String = "GeneratedJsonAdapter(CourseResponse)"
    override fun fromJson(reader: JsonReader): CourseResponse {
        reader.beginObject()
        var courses: List<Course>? = null
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    courses = coursesAdapter.fromJson(reader)
                    // The error names both the property and the JSON key, so an explicit
                    // "results": null fails instead of becoming an empty list.
                    if (courses == null) throw Util.unexpectedNull("courses", "results", reader)
                    mask = mask and 0x1.inv()
                }
            }
        }
        reader.endObject()
        // Equality holds only when bit 0 was cleared, that is, when "results" was read; for
        // example, {"results": []} gives mask 0x1.inv() and takes the direct constructor.
        if (mask == 0x1.inv()) {
            return CourseResponse(courses!!)
        } else {
            // Missing properties take their defaults through the synthetic constructor
            val constructorRef = this.constructorRef
            val localConstructor: Constructor<CourseResponse> = constructorRef
                ?: CourseResponse::class.java
                    .getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The trailing null fills the marker parameter; for {} mask stays -1, so the
            // constructor replaces the null courses argument with the default.
            return localConstructor.newInstance(courses, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CourseResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in " +
            ".nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("results")
        coursesAdapter.toJson(writer, value.courses)
        writer.endObject()
    }
}
