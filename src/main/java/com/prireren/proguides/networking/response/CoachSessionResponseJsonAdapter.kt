package com.prireren.proguides.networking.response

import b.p.a.JsonAdapter
import b.p.a.JsonReader
import b.p.a.JsonWriter
import b.p.a.Moshi
import b.p.a.h0.Util

class CoachSessionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CoachSessionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("request_id")

    private val requestIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "requestId")

    override fun fromJson(reader: JsonReader): CoachSessionResponse {
        reader.b()

        var requestId: String? = null
        while (reader.g()) {
            when (reader.W(options)) {
                // A JSON null for request_id throws rather than falling back to the empty default.
                0 -> requestId =
                    requestIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "requestId",
                        "request_id",
                        reader
                    )
                -1 -> {
                    reader.f0()
                    reader.k0()
                }
            }
        }
        reader.e()
        // Only an absent key reaches CoachSessionResponse(), whose requestId is the empty string.
        return requestId?.let {
            CoachSessionResponse(
                requestId = it
            )
        } ?: CoachSessionResponse()
    }

    override fun toJson(writer: JsonWriter, value: CoachSessionResponse?) {
        // Null values are refused; wrap the adapter in nullSafe() to write them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.m("request_id")
        requestIdAdapter.toJson(writer, value.requestId)
        writer.f()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CoachSessionResponse)"
    }
}
