/*
 * Converts CoachSessionRequestResponse to and from a JSON object whose only recognised key is
 * "result", and hands the nested value to the CoachSessionRequest adapter taken from the Moshi
 * instance. While reading, fromJson tracks in a bit mask whether "result" was seen, then calls
 * either the plain constructor or Kotlin's defaults constructor. toJson always writes exactly one
 * "result" key.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("RedundantNullableReturnType", "RedundantVisibilityModifier")
public class CoachSessionRequestResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CoachSessionRequestResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val coachSessionRequestAdapter: JsonAdapter<CoachSessionRequest> =
            moshi.adapter(CoachSessionRequest::class.java, emptySet(), "coachSessionRequest")

    @Volatile
    private var constructorRef: Constructor<CoachSessionRequestResponse>? = null

    override fun fromJson(reader: JsonReader): CoachSessionRequestResponse? {
        reader.beginObject()
        var value_: CoachSessionRequest? = null

        // With all bits set, every parameter still needs its default. Clearing bit 0 when "result"
        // is read turns the mask into -2.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    value_ = coachSessionRequestAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("coachSessionRequest", "result", reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                -1 -> {
                    // Keys other than "result" are skipped along with their values. If "result"
                    // appears more than once, the last occurrence wins.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val result: CoachSessionRequestResponse
        // A mask of -2 means "result" was present, so the value goes straight to the constructor.
        // Otherwise the reflective path runs with bit 0 still set, which tells Kotlin to ignore
        // the null value_ and use the default CoachSessionRequest().
        if (mask == -2) {
            result = CoachSessionRequestResponse(
                 coachSessionRequest = value_ as CoachSessionRequest
             )
        } else {
            // The looked-up constructor is cached in constructorRef. Two threads that arrive first
            // at the same time may each look it up and store it.
            val localConstructor: Constructor<CoachSessionRequestResponse> =
                this.constructorRef ?: 
                    CoachSessionRequestResponse::class.java.getDeclaredConstructor(
                    CoachSessionRequest::class.java, Int::class.javaPrimitiveType,
                         Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

            result = localConstructor.newInstance(value_, mask, null)
        }

        return result
    }

    override fun toJson(writer: JsonWriter, value: CoachSessionRequestResponse?) {
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("result")
        coachSessionRequestAdapter.toJson(writer, value_.coachSessionRequest)
        writer.endObject()
    }

    override fun toString(): String =
            buildString(46) {
                    append("GeneratedJsonAdapter(").append("CoachSessionRequestResponse").append(')')
                }
}
