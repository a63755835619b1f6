/*
 * Converts between JSON objects and Segment instances with Moshi, handing each field to a child
 * adapter built once from the Moshi passed in. fromJson stores each recognised value in a local
 * and clears one bit of an Int mask for each key it reads. It then picks a constructor by whether
 * all nine bits were cleared. toJson writes the same nine keys back in a fixed order. The only
 * state kept across calls is the cached reflective constructor.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SegmentJsonAdapter(moshi: Moshi) : JsonAdapter<Segment>() {

    /**
     * selectName returns an index into this list, and fromJson's branch for index n clears bit n,
     * so reordering these names means renumbering both the branches and the masks. toJson uses the
     * same spellings, mixed snake_case and camelCase, so its output reads back.
     */
    private val options = JsonReader.Options.of("id", "title", "description", "data",
            "questions", "estimated_completion_time", "user_rating", "segmentProgress",
            "videoPosition")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val patchVideoAdapter: JsonAdapter<PatchVideo> = moshi.adapter(PatchVideo::class.java, emptySet(), "data")

    private val questionsAdapter = moshi.adapter<List<Question>>(
            Types.newParameterizedType(List::class.java, Question::class.java), emptySet(),
            "questions")

    /**
     * Boxed type, so a JSON null is returned as null rather than rejected; nullableIntAdapter
     * below works the same way.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "estimatedCompletionTime")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "userRating")

    private val segmentProgressAdapter: JsonAdapter<SegmentProgress> = moshi.adapter(SegmentProgress::class.java, emptySet(),
            "segmentProgress")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "videoPosition")


    override fun toString(): String {
        return "GeneratedJsonAdapter(Segment)"
    }


    @Volatile

    private var constructorRef: Constructor<Segment>? = null

    override fun fromJson(reader: JsonReader): Segment {
        // -1 has every bit set. Reading a key clears its bit, from bit 0 for id through bit 8 for
        // videoPosition, so any bits still set mark absent keys.
        var mask = -1
        // id and videoPosition start at 0, not null, because their constructor parameters are
        // primitive and the reflective call must unbox a value even when the key is absent. The
        // set mask bit then selects the default instead.
        var id: Long? = 0L
        var title: String? = null
        var description: String? = null
        var data_: PatchVideo? = null
        var questions: List<Question>? = null
        var estimatedCompletionTime: Long? = null
        var userRating: Int? = null
        var segmentProgress: SegmentProgress? = null
        var videoPosition: Int? = 0
        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in options gives -1. A repeated key runs its branch again, so the last
            // value wins.
            when (reader.selectName(options)) {
                -1 -> {
// Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for any non-null field throws through Util.unexpectedNull, which
                    // gets the property name, the JSON key and the reader's position.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
// $mask = $mask and 0x1
                    mask = mask and 1.inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
// $mask = $mask and 0x2
                    mask = mask and 2.inv()
                }
                2 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
// $mask = $mask and 0x4
                    mask = mask and 4.inv()
                }
                3 -> {
                    data_ = patchVideoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
// $mask = $mask and 0x8
                    mask = mask and 8.inv()
                }
                4 -> {
                    questions = questionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questions", "questions", reader)
// $mask = $mask and 0x10
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    // A JSON null is kept and still clears the bit, so null itself is passed
                    // rather than the parameter's default.
                    estimatedCompletionTime = nullableLongAdapter.fromJson(reader)
// $mask = $mask and 0x20
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    userRating = nullableIntAdapter.fromJson(reader)
// $mask = $mask and 0x40
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    segmentProgress = segmentProgressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("segmentProgress", "segmentProgress", reader)
// $mask = $mask and 0x80
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    videoPosition = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoPosition", "videoPosition", reader)
// $mask = $mask and 0x100
                    mask = mask and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 is -1 with the low nine bits cleared, so every key appeared. The casts hold
        // because each non-null field's branch either assigned a value or threw. Example: a body
        // lacking only estimated_completion_time ends at 0xfffffe20, with bit 5 still set, and
        // takes the reflective branch.
        return if (mask == 0xfffffe00.toInt()) {
// All parameters with defaults are set, invoke the constructor directly
            Segment(
                    id = id as Long,
                    title = title as String,
                    description = description as String,
                    data = data_ as PatchVideo,
                    questions = questions as List<Question>,
                    estimatedCompletionTime = estimatedCompletionTime,
                    userRating = userRating,
                    segmentProgress = segmentProgress as SegmentProgress,
                    videoPosition = videoPosition as Int
            )
        } else {
// Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<Segment> =
                    this.constructorRef ?:
                    Segment::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                            String::class.java, String::class.java, PatchVideo::class.java,
                            List::class.java, Long::class.javaObjectType, Int::class.javaObjectType,
                            SegmentProgress::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Arguments follow the constructor's declared order, with absent reference fields
            // passed as null. Next comes the mask, whose set bits select defaults, and then null
            // for the marker parameter.
            localConstructor.newInstance(
                    id,
                    title,
                    description,
                    data_,
                    questions,
                    estimatedCompletionTime,
                    userRating,
                    segmentProgress,
                    videoPosition,
                    mask,
                    null
            )
        }
    }

    /**
     * A null Segment throws instead of being written as JSON null. Every key is written on each
     * call, in options order.
     */
    override fun toJson(writer: JsonWriter, value_: Segment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("data")
        patchVideoAdapter.toJson(writer, value_.data)
        writer.name("questions")
        questionsAdapter.toJson(writer, value_.questions)
        writer.name("estimated_completion_time")
        nullableLongAdapter.toJson(writer, value_.estimatedCompletionTime)
        writer.name("user_rating")
        nullableIntAdapter.toJson(writer, value_.userRating)
        writer.name("segmentProgress")
        segmentProgressAdapter.toJson(writer, value_.segmentProgress)
        writer.name("videoPosition")
        intAdapter.toJson(writer, value_.videoPosition)
        writer.endObject()
    }
}
