/*
 * Converts BelvoNiaSummary to and from JSON. fromJson walks the object's keys, keeps the last
 * request_id value, and rejects a null or absent one. toJson writes that one key back. Both
 * directions share the Options table and the long adapter, which the constructor builds once.
 */
package com.prireren.proguides.networking.response.chat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps BelvoNiaSummary to a JSON object with the single numeric key request_id.
 */
public final class BelvoNiaSummaryJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Long> longAdapter;
    /**
     * Prebuilt key table: selectName returns the key's position in it, here 0 for request_id, or
     * -1 for any other key.
     */
    public final JsonReader.Options options;

    public BelvoNiaSummaryJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("request_id");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"request_id\")");
        this.options = options;
        JsonAdapter<Long> longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "requestId");
        Intrinsics.checkNotNullExpressionValue(longAdapter, "moshi.adapter(Long::clas…Set(),\n      \"requestId\")");
        this.longAdapter = longAdapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(BelvoNiaSummary)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(BelvoNiaSummary)";
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        // Stays null until request_id is read, so a null here after the loop means the key never
        // appeared.
        Long l = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            // The table has one entry, so a matched key is request_id at index 0; a repeated key
            // overwrites the earlier value.
            if (index != -1) {
                if (index == 0 && (l = this.longAdapter.fromJson(jsonReader)) == null) {
                    JsonDataException exception = Util.unexpectedNull("requestId", "request_id", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"requestI…    \"request_id\", reader)");
                    throw exception;
                }
            } else {
                // Unknown keys are consumed name and value together, so the reader stays aligned
                // on the next key.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // This check runs only after endObject, so the whole object is consumed before a missing
        // key raises JsonDataException.
        if (l != null) {
            return new BelvoNiaSummary(l.longValue());
        }
        JsonDataException exception = Util.missingProperty("requestId", "request_id", jsonReader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"requestId\", \"request_id\", reader)");
        throw exception;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        BelvoNiaSummary belvoNiaSummary = (BelvoNiaSummary) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null value is rejected with NullPointerException; nullable values must go through the
        // nullSafe wrapper that the message names.
        Objects.requireNonNull(belvoNiaSummary, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("request_id");
        // Boxes the primitive field so the Long adapter can write it; for example, 42 becomes
        // "request_id":42.
        this.longAdapter.toJson(jsonWriter, Long.valueOf(belvoNiaSummary.requestId));
        jsonWriter.endObject();
    }
}
