/*
 * Converts CoachSessionResponse to and from a JSON object with a single request_id string.
 * fromJson walks the object's keys, keeps the last request_id value and skips all others, then
 * builds the result. toJson always writes request_id from the property, so the written object has
 * exactly that one key.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CoachSessionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CoachSessionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("request_id")

    private val requestIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "requestId")

    override fun fromJson(reader: JsonReader): CoachSessionResponse {
        reader.beginObject()

        var requestId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for request_id throws an error that names both the property and the
                // JSON key, instead of being stored.
                0 -> requestId =
                    requestIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "requestId",
                        "request_id",
                        reader
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When no request_id key is present at all, the constructor default is used instead, which
        // is an empty string.
        return requestId?.let {
            CoachSessionResponse(
                requestId = it
            )
        } ?: CoachSessionResponse()
    }

    override fun toJson(writer: JsonWriter, value: CoachSessionResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("request_id")
        requestIdAdapter.toJson(writer, value.requestId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CoachSessionResponse)"
    }
}
