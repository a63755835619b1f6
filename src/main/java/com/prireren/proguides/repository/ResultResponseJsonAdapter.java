/*
 * Reads and writes ResultResponse<T> for one concrete T chosen when the adapter is built. The
 * constructor requires exactly one type argument and asks Moshi for that type's adapter. fromJson
 * walks the object's keys and hands the "result" value to that delegate. It then demands a
 * non-null result before building the wrapper. toJson writes the single key through the same
 * delegate.
 */
package com.prireren.proguides.repository;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class ResultResponseJsonAdapter<T> extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<T> resultAdapter;

    public ResultResponseJsonAdapter(Moshi moshi, Type[] types) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Intrinsics.checkNotNullParameter(types, "types");
        // Exactly one type argument is required, one per type variable; passing two types, for
        // example, gives a message ending "but received 2".
        if (!(types.length == 1)) {
            String message = "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received "
                    + types.length;
            Intrinsics.checkNotNullExpressionValue(message, "StringBuilder().apply(builderAction).toString()");
            throw new IllegalArgumentException(message.toString());
        }
        JsonReader.Options options = JsonReader.Options.of("result");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"result\")");
        this.options = options;
        // types[0] is the concrete T, so for T = String this delegate reads and writes strings.
        JsonAdapter<T> adapter = moshi.adapter(types[0], EmptySet.INSTANCE, "result");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(types[0], emptySet(), \"result\")");
        this.resultAdapter = adapter;
    }

    @Override
    public Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        Object obj = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index == -1) {
                // Unknown key: skip its name and value.
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (index == 0 && (obj = this.resultAdapter.fromJson(jsonReader)) == null) {
                JsonDataException exception = Util.unexpectedNull("result", "result", jsonReader);
                Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"result\",…        \"result\", reader)");
                throw exception;
            }
        }
        jsonReader.endObject();
        // obj can only be null here when the key never appeared, since a null read already threw;
        // so {} ends in a missing-property error, while {"result":"a"} with T = String returns a
        // wrapper holding "a".
        if (obj != null) {
            return new ResultResponse(obj);
        }
        JsonDataException exception = Util.missingProperty("result", "result", jsonReader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"result\", \"result\", reader)");
        throw exception;
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        // The cast runs before the null check; a null obj passes the cast and then fails
        // requireNonNull with its message.
        ResultResponse resultResponse = (ResultResponse) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Objects.requireNonNull(resultResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("result");
        this.resultAdapter.toJson(jsonWriter, (T) resultResponse.result);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(ResultResponse)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(ResultResponse)";
    }
}
