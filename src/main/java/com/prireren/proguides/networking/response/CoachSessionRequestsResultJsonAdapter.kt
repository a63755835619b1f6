/*
 * Reads and writes CoachSessionRequestsResult as a JSON object whose only recognised key, data,
 * holds a list of CoachSessionRequest objects. The constructor gets a list adapter from Moshi
 * once, and both fromJson and toJson hand the list to it. Unknown keys are skipped when reading. A
 * missing data key falls back to the no-argument constructor, while an explicit null throws.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CoachSessionRequestsResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<CoachSessionRequestsResult>() {
    /**
     * selectName returns 0 for data and -1 for any other key, which are the only two cases the
     * when handles.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val requestsAdapter: JsonAdapter<List<CoachSessionRequest>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            CoachSessionRequest::class.java
        ), emptySet(), "requests"
    )

    override fun fromJson(reader: JsonReader): CoachSessionRequestsResult {
        reader.beginObject()

        var requests: List<CoachSessionRequest>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> requests = requestsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "requests",
                    "data",
                    reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The result is built with requests only when a data value was read; otherwise the
        // constructor defaults apply.
        return requests?.let {
            CoachSessionRequestsResult(
                requests = it
            )
        } ?: CoachSessionRequestsResult()
    }

    override fun toJson(writer: JsonWriter, value: CoachSessionRequestsResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        requestsAdapter.toJson(writer, value.requests)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CoachSessionRequestsResult)"
    }
}
