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
 * Reads and writes BroadcastResult as a JSON object with the single key broadcast_channel.
 */
public final class BroadcastResultJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> stringAdapter;
    public final JsonReader.Options options;

    public BroadcastResultJsonAdapter(Moshi moshi) {
        Intrinsics.e(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.a("broadcast_channel");
        Intrinsics.d(options, "of(\"broadcast_channel\")");
        this.options = options;
        JsonAdapter<String> stringAdapter = moshi.d(String.class, EmptySet.INSTANCE, "broadcastChannel");
        Intrinsics.d(stringAdapter, "moshi.adapter(String::cl…      \"broadcastChannel\")");
        this.stringAdapter = stringAdapter;
    }

    @Override // b.p.a.JsonAdapter
    public String toString() {
        Intrinsics.d("GeneratedJsonAdapter(BroadcastResult)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(BroadcastResult)";
    }

    @Override // b.p.a.JsonAdapter
    public Object fromJson(JsonReader jsonReader) {
        Intrinsics.e(jsonReader, "reader");
        jsonReader.b();
        String str = null;
        // A repeated broadcast_channel overwrites the earlier value. Keys other than index 0 take
        // the else branch.
        while (jsonReader.g()) {
            int index = jsonReader.W(this.options);
            if (index != -1) {
                // A JSON null for broadcast_channel fails here at once, even if an earlier
                // occurrence held a string.
                if (index == 0 && (str = this.stringAdapter.fromJson(jsonReader)) == null) {
                    JsonDataException exception = Util.n("broadcastChannel", "broadcast_channel", jsonReader);
                    Intrinsics.d(exception, "unexpectedNull(\"broadcas…oadcast_channel\", reader)");
                    throw exception;
                }
            } else {
                jsonReader.f0();
                jsonReader.k0();
            }
        }
        jsonReader.e();
        // str is still null only when broadcast_channel never appeared, so a missing key fails
        // after the object is closed.
        if (str != null) {
            return new BroadcastResult(str);
        }
        JsonDataException exception = Util.g("broadcastChannel", "broadcast_channel", jsonReader);
        Intrinsics.d(exception, "missingProperty(\"broadca…oadcast_channel\", reader)");
        throw exception;
    }

    @Override // b.p.a.JsonAdapter
    public void toJson(JsonWriter jsonWriter, Object obj) {
        BroadcastResult broadcastResult = (BroadcastResult) obj;
        Intrinsics.e(jsonWriter, "writer");
        // A null BroadcastResult is rejected. Otherwise exactly one key is written.
        Objects.requireNonNull(broadcastResult, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.b();
        jsonWriter.m("broadcast_channel");
        this.stringAdapter.toJson(jsonWriter, broadcastResult.broadcastChannel);
        jsonWriter.f();
    }
}
