/*
 * Reads and writes BroadcastResult as a JSON object with one required string key,
 * broadcast_channel. fromJson keeps the last value seen for that key and skips other keys. It
 * throws JsonDataException when the value is null or the key is absent, and toJson writes the one
 * key. Both methods rely on the Options table and String adapter set up in the constructor.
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

public final class BroadcastResultJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> stringAdapter;
    /**
     * Key table for selectName: 0 means broadcast_channel and -1 means any other key.
     */
    public final JsonReader.Options options;

    public BroadcastResultJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("broadcast_channel");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"broadcast_channel\")");
        this.options = options;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "broadcastChannel");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…      \"broadcastChannel\")");
        this.stringAdapter = stringAdapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(BroadcastResult)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(BroadcastResult)";
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        // Null until the key is read, so a null here after the loop means the key was never
        // present.
        String str = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                // A JSON null for the channel fails at once, before the rest of the object is
                // read, and the error names both the property and the JSON key.
                if (index == 0 && (str = this.stringAdapter.fromJson(jsonReader)) == null) {
                    JsonDataException exception = Util.unexpectedNull("broadcastChannel", "broadcast_channel", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"broadcas…oadcast_channel\", reader)");
                    throw exception;
                }
            } else {
                // Skipping both the name and its value keeps the reader positioned at the next
                // key.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // The absence check runs after endObject, so an object like {"other":1} is fully consumed
        // and then reported as missing broadcast_channel.
        if (str != null) {
            return new BroadcastResult(str);
        }
        JsonDataException exception = Util.missingProperty("broadcastChannel", "broadcast_channel", jsonReader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"broadca…oadcast_channel\", reader)");
        throw exception;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        BroadcastResult broadcastResult = (BroadcastResult) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null BroadcastResult is rejected here; callers that need null output must wrap the
        // adapter with nullSafe.
        Objects.requireNonNull(broadcastResult, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("broadcast_channel");
        this.stringAdapter.toJson(jsonWriter, broadcastResult.broadcastChannel);
        jsonWriter.endObject();
    }
}
