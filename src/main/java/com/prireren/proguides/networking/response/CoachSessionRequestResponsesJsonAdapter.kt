/*
 * Converts CoachSessionRequestResponses to and from a JSON object whose only recognised key is
 * "result", and reads or writes its value through the CoachSessionRequestsResult adapter taken
 * from the Moshi instance. fromJson records in a bit mask whether that key appeared, then builds
 * the object either directly or through Kotlin's defaults constructor. toJson writes that one key
 * and nothing else.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("RedundantNullableReturnType", "RedundantVisibilityModifier")
public class CoachSessionRequestResponsesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CoachSessionRequestResponses>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val requestsAdapter: JsonAdapter<CoachSessionRequestsResult> =
            moshi.adapter(CoachSessionRequestsResult::class.java, emptySet(), "requests")

    @Volatile
    private var constructorRef: Constructor<CoachSessionRequestResponses>? = null

    override fun fromJson(reader: JsonReader): CoachSessionRequestResponses? {
        reader.beginObject()
        var value_: CoachSessionRequestsResult? = null

        // Bit 0 set means the requests parameter still needs its default. Reading "result" clears
        // the bit and leaves -2.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    value_ = requestsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("requests", "result", reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                -1 -> {
                    // Names other than "result" are skipped together with their values. A repeated
                    // "result" key overwrites the value read earlier.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val result: CoachSessionRequestResponses
        // When "result" was missing, the mask stays -1. Bit 0 then makes the defaults constructor
        // ignore the null value_ and use CoachSessionRequestsResult(), whose list is empty.
        if (mask == -2) {
            result = CoachSessionRequestResponses(
                 requests = value_ as CoachSessionRequestsResult
             )
        } else {
            val localConstructor: Constructor<CoachSessionRequestResponses> =
                this.constructorRef ?: 
                    CoachSessionRequestResponses::class.java.getDeclaredConstructor(
                    CoachSessionRequestsResult::class.java, Int::class.javaPrimitiveType,
                         Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

            result = localConstructor.newInstance(value_, mask, null)
        }

        return result
    }

    override fun toJson(writer: JsonWriter, value: CoachSessionRequestResponses?) {
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("result")
        requestsAdapter.toJson(writer, value_.requests)
        writer.endObject()
    }

    override fun toString(): String =
            buildString(46) {
                    append("GeneratedJsonAdapter(").append("CoachSessionRequestResponses").append(')')
                }
}
