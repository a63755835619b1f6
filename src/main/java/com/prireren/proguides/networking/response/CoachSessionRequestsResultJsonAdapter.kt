package com.prireren.proguides.networking.response

import b.c.a.HiltInternalUtils
import b.p.a.JsonAdapter
import b.p.a.JsonReader
import b.p.a.JsonWriter
import b.p.a.Moshi
import b.p.a.h0.Util

class CoachSessionRequestsResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<CoachSessionRequestsResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The element type is built at runtime because List<CoachSessionRequest> erases to List on the
     * JVM.
     */
    private val requestsAdapter: JsonAdapter<List<CoachSessionRequest>> = moshi.adapter(
        HiltInternalUtils.newParameterizedType(
            List::class.java,
            CoachSessionRequest::class.java
        ), emptySet(), "requests"
    )

    override fun fromJson(reader: JsonReader): CoachSessionRequestsResult {
        reader.b()

        var requests: List<CoachSessionRequest>? = null
        while (reader.g()) {
            when (reader.W(options)) {
                // A "data" key that is present must decode to a non-null list; a JSON null throws
                // instead of using the default.
                0 -> requests = requestsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "requests",
                    "data",
                    reader
                )
                -1 -> {
                    reader.f0()
                    reader.k0()
                }
            }
        }
        reader.e()

        // Only an absent "data" key leaves requests null, which falls back to the constructor
        // defaults.
        return requests?.let {
            CoachSessionRequestsResult(
                requests = it
            )
        } ?: CoachSessionRequestsResult()
    }

    override fun toJson(writer: JsonWriter, value: CoachSessionRequestsResult?) {
        // Null results are refused; callers that need to write nulls wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.m("data")
        requestsAdapter.toJson(writer, value.requests)
        writer.f()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CoachSessionRequestsResult)"
    }
}
