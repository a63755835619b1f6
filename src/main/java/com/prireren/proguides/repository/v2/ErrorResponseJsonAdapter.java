/*
 * Reads and writes ErrorResponse objects that hold one "message" string. The constructor gets
 * Moshi's String adapter, and both directions pass the message through it. Reading skips any other
 * keys.
 */
package com.prireren.proguides.repository.v2;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorResponseJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> messageAdapter;

    public ErrorResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName returns 0 in fromJson only for this single name.
        JsonReader.Options options = JsonReader.Options.of("message");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"message\")");
        this.options = options;
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "message");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…   emptySet(), \"message\")");
        this.messageAdapter = adapter;
    }

    @Override
    public Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        // Nothing checks that the key appeared, so {} yields an ErrorResponse with a null message;
        // the ResultResponse adapters throw in that case instead.
        String str = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index == -1) {
                // Unknown key: skip its name and value.
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (index == 0) {
                // A repeated "message" key overwrites the earlier value.
                str = this.messageAdapter.fromJson(jsonReader);
            }
        }
        // Closing the object consumes its end brace so the reader can continue with whatever
        // follows.
        jsonReader.endObject();
        return new ErrorResponse(str);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        ErrorResponse errorResponse = (ErrorResponse) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null argument is rejected here, before beginObject, so no partial object reaches the
        // writer.
        Objects.requireNonNull(errorResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("message");
        this.messageAdapter.toJson(jsonWriter, errorResponse.message);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(ErrorResponse)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(ErrorResponse)";
    }
}
