/*
 * Reads and writes SegmentProgress as a JSON object with one key, completion_status, using the
 * same mask scheme as the Segment adapter. The read clears bit 0 when the key appears and then
 * picks a constructor from the mask. Unknown keys are skipped, and a JSON null for the key throws.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SegmentProgressJsonAdapter(moshi: Moshi) : JsonAdapter<SegmentProgress>() {

    private val options = JsonReader.Options.of("completion_status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "completionStatus")


    override fun toString(): String {
        return "GeneratedJsonAdapter(SegmentProgress)"
    }

    /**
     * Cached after the first object that lacks completion_status, so later such objects skip the
     * reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SegmentProgress>? = null

    override fun fromJson(reader: JsonReader): SegmentProgress {
        var mask = -1
        var completionStatus: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    completionStatus = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("completionStatus", "completion_status", reader)
                    // $mask = $mask and 0x1
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means the key was read. For {} the mask stays -1 with bit 0 set, so the
        // reflective constructor receives a null string and replaces it with the declared default,
        // an empty string.
        return if (mask == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            SegmentProgress(
                    completionStatus = completionStatus as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<SegmentProgress> =
                    this.constructorRef ?: SegmentProgress::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            localConstructor.newInstance(
                    completionStatus,
                    mask,
                    null
            )
        }
    }

    /**
     * A null value throws instead of being written as JSON null. The key name matches options, so
     * fromJson can read the output.
     */
    override fun toJson(writer: JsonWriter, value_: SegmentProgress?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("completion_status")
        stringAdapter.toJson(writer, value_.completionStatus)
        writer.endObject()
    }
}
