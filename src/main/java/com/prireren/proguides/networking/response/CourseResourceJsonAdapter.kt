/*
 * Converts JSON objects to CourseResource and back, mapping five snake_case keys to the properties
 * and reusing nested adapters from Moshi for points, strings, doubles and the chapter map.
 * fromJson walks the object once, storing each known value and clearing that key's bit in mask.
 * When all five keys were seen it calls the public constructor; otherwise it makes a cached
 * reflective call to the defaults-taking constructor. toJson writes every property back under its
 * key in a fixed order.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CourseResourceJsonAdapter(moshi: Moshi) : JsonAdapter<CourseResource>() {
    /**
     * Positions here are the indices returned by selectName and matched in the when branches, so
     * reordering the names means updating the branches and mask bits together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("last_accessed_point",
        "continuation_point", "completion_status", "completion_progress", "chapter_progress")

    /**
     * Serves both last_accessed_point and continuation_point, which share the LastAccessedPoint
     * type.
     */
    private val lastAccessedPointAdapter: JsonAdapter<LastAccessedPoint> =
        moshi.adapter(LastAccessedPoint::class.java, emptySet(), "lastAccessedPoint")

    private val completionStatusAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "completionStatus")

    private val completionProgressAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "completionProgress")

    private val chapterProgressAdapter: JsonAdapter<Map<String, ChapterProgress>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java,
            String::class.java,
            ChapterProgress::class.java), emptySet(), "chapterProgress")

    @Volatile private var constructorRef: Constructor<CourseResource>? = null
    override fun toString(): String = "GeneratedJsonAdapter(CourseResource)"
    override fun fromJson(reader: JsonReader): CourseResource {
        var lastAccessedPoint: LastAccessedPoint? = null
        var continuationPoint: LastAccessedPoint? = null
        var completionStatus: String? = null
        // Starts at 0.0 rather than null because newInstance hands it to a primitive double
        // parameter, where null would fail; the constructor still uses the default when bit 3 is
        // set.
        var completionProgress: Double? = 0.0
        var chapterProgress: Map<String, ChapterProgress>? = null
        reader.beginObject()
        // Bits 0 to 4 stand for the five keys in options order, and every bit starts set.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    lastAccessedPoint = lastAccessedPointAdapter.fromJson(reader)
                    if (lastAccessedPoint == null) throw Util.unexpectedNull("lastAccessedPoint",
                        "last_accessed_point", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    continuationPoint = lastAccessedPointAdapter.fromJson(reader)
                    if (continuationPoint == null) throw Util.unexpectedNull("continuationPoint",
                        "continuation_point", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    completionStatus = completionStatusAdapter.fromJson(reader)
                    if (completionStatus == null) throw Util.unexpectedNull("completionStatus",
                        "completion_status", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    completionProgress = completionProgressAdapter.fromJson(reader)
                    if (completionProgress == null) throw Util.unexpectedNull("completionProgress",
                        "completion_progress", reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    // Unlike the other keys, a JSON null is accepted here and stored as null, and
                    // clearing the bit means the default HashMap is not used.
                    chapterProgress = chapterProgressAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // Matches only when all five low bits are cleared. With just {"completion_status":
        // "done"}, mask becomes 0x4.inv(), so bits 0, 1, 3 and 4 stay set and the reflective path
        // supplies defaults for those four.
        if (mask == 0x1F.inv()) {
            return CourseResource(lastAccessedPoint!!, continuationPoint!!, completionStatus!!,
                completionProgress!!, chapterProgress)
        } else {
            // Missing properties take their defaults through the synthetic constructor
            val constructorRef = this.constructorRef
            val localConstructor: Constructor<CourseResource> = constructorRef
                ?: CourseResource::class.java
                    .getDeclaredConstructor(LastAccessedPoint::class.java,
                    LastAccessedPoint::class.java, String::class.java,
                    Double::class.javaPrimitiveType, Map::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Arguments follow the declared parameter order, then mask, then null for the marker
            // slot.
            return localConstructor.newInstance(lastAccessedPoint, continuationPoint,
                completionStatus, completionProgress, chapterProgress, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CourseResource?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in " +
            ".nullSafe() to write nullable values.")
        // All five keys are always emitted, so defaults filled in for missing input are written
        // out explicitly.
        writer.beginObject()
        writer.name("last_accessed_point")
        lastAccessedPointAdapter.toJson(writer, value.lastAccessedPoint)
        writer.name("continuation_point")
        lastAccessedPointAdapter.toJson(writer, value.continuationPoint)
        writer.name("completion_status")
        completionStatusAdapter.toJson(writer, value.completionStatus)
        writer.name("completion_progress")
        completionProgressAdapter.toJson(writer, value.completionProgress)
        writer.name("chapter_progress")
        chapterProgressAdapter.toJson(writer, value.chapterProgress)
        writer.endObject()
    }
}
