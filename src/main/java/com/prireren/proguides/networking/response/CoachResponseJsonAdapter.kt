/*
 * Converts a JSON object with a "result" key to CoachResponse and back, handing the nested object
 * to Moshi's CoachResult adapter. Each key read clears a bit in a mask. If "result" never appears,
 * the default-argument constructor builds the response with its default empty CoachResult. Other
 * keys are skipped.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CoachResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CoachResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")
    private val coachResultAdapter: JsonAdapter<CoachResult> =
        moshi.adapter(CoachResult::class.java, emptySet(), "result")

    @Volatile
    private var constructorRef: Constructor<CoachResponse>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(CoachResponse)"
    }

    override fun fromJson(reader: JsonReader): CoachResponse {
        var `result`: CoachResult? = null
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for "result" raises a data exception instead of
                    // falling back to the default.
                    result = coachResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
                        "result", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        // -2 means bit 0 was cleared, so every parameter came from the JSON and the plain
        // constructor is enough.
        return if (mask0 == -2) {
            CoachResponse(
                result = result as CoachResult
            )
        } else {
            // The constructor is looked up once and kept in the volatile field. Two threads racing
            // here may both look it up, and either result is kept.
            val localConstructor: Constructor<CoachResponse> = this.constructorRef ?:
                    CoachResponse::class.java.getDeclaredConstructor(CoachResult::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(
                result,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CoachResponse?) {
        // Nullable values must go through a nullSafe() wrapper, because this adapter rejects null
        // outright.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        coachResultAdapter.toJson(writer, value.result)
        writer.endObject()
    }
}
