package com.prireren.proguides.networking.response.chat;

import b.p.a.JsonAdapter;
import b.p.a.JsonDataException;
import b.p.a.JsonReader;
import b.p.a.JsonWriter;
import b.p.a.Moshi;
import b.p.a.h0.Util;

import java.util.Objects;

import y.q.EmptySet;
import y.u.c.Intrinsics;

/**
 * Maps BelvoNiaSummary to a JSON object with the single numeric key request_id.
 */
public final class BelvoNiaSummaryJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Long> longAdapter;
    public final JsonReader.Options options;

    public BelvoNiaSummaryJsonAdapter(Moshi moshi) {
        Intrinsics.e(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.a("request_id");
        Intrinsics.d(options, "of(\"request_id\")");
        this.options = options;
        // Requested for the primitive long type to match requestId. The boxed Long it returns
        // still goes through the null check below.
        JsonAdapter<Long> longAdapter = moshi.d(Long.TYPE, EmptySet.INSTANCE, "requestId");
        Intrinsics.d(longAdapter, "moshi.adapter(Long::clas…Set(),\n      \"requestId\")");
        this.longAdapter = longAdapter;
    }

    @Override // b.p.a.JsonAdapter
    public String toString() {
        Intrinsics.d("GeneratedJsonAdapter(BelvoNiaSummary)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(BelvoNiaSummary)";
    }

    @Override // b.p.a.JsonAdapter
    public Object fromJson(JsonReader jsonReader) {
        Intrinsics.e(jsonReader, "reader");
        jsonReader.b();
        Long l = null;
        while (jsonReader.g()) {
            int index = jsonReader.W(this.options);
            if (index != -1) {
                // A JSON null request_id throws here. A repeated key overwrites, and a later null
                // throws even after a valid number.
                if (index == 0 && (l = this.longAdapter.fromJson(jsonReader)) == null) {
                    JsonDataException exception = Util.n("requestId", "request_id", jsonReader);
                    Intrinsics.d(exception, "unexpectedNull(\"requestI…    \"request_id\", reader)");
                    throw exception;
                }
            } else {
                jsonReader.f0();
                jsonReader.k0();
            }
        }
        jsonReader.e();
        // l stays null only when request_id never appeared. A missing key fails instead of
        // yielding 0.
        if (l != null) {
            return new BelvoNiaSummary(l.longValue());
        }
        JsonDataException exception = Util.g("requestId", "request_id", jsonReader);
        Intrinsics.d(exception, "missingProperty(\"requestId\", \"request_id\", reader)");
        throw exception;
    }

    @Override // b.p.a.JsonAdapter
    public void toJson(JsonWriter jsonWriter, Object obj) {
        BelvoNiaSummary belvoNiaSummary = (BelvoNiaSummary) obj;
        Intrinsics.e(jsonWriter, "writer");
        Objects.requireNonNull(belvoNiaSummary, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.b();
        jsonWriter.m("request_id");
        // The primitive is boxed for the adapter, so the value passed is never null.
        this.longAdapter.toJson(jsonWriter, Long.valueOf(belvoNiaSummary.requestId));
        jsonWriter.f();
    }
}
