/*
 * Reads and writes ResultsResponse<T> for one concrete T fixed at construction. The constructor
 * wraps that T in the parameterized type ResultData<T> and gets Moshi's adapter for it, so all
 * payload parsing goes to that delegate. This class only handles the surrounding object with its
 * single "result" key. fromJson rejects both a null and an absent payload, which matches the
 * wrapper's non-null field. toJson writes the payload back through the same delegate.
 */
package com.prireren.proguides.repository;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Types;

import com.prireren.proguides.networking.ResultData;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class ResultsResponseJsonAdapter<T> extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<ResultData<T>> resultAdapter;

    public ResultsResponseJsonAdapter(Moshi moshi, Type[] types) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Intrinsics.checkNotNullParameter(types, "types");
        // Exactly one type argument must be passed, one per type variable; zero types give a
        // message ending "but received 0".
        if (!(types.length == 1)) {
            String message = "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received "
                    + types.length;
            Intrinsics.checkNotNullExpressionValue(message, "StringBuilder().apply(builderAction).toString()");
            throw new IllegalArgumentException(message.toString());
        }
        JsonReader.Options options = JsonReader.Options.of("result");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"result\")");
        this.options = options;
        // Adapter for the parameterized type ResultData<T>.
        JsonAdapter<ResultData<T>> adapter = moshi.adapter(Types.newParameterizedType(ResultData.class, types[0]), EmptySet.INSTANCE, "result");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP…ptySet(),\n      \"result\")");
        this.resultAdapter = adapter;
    }

    @Override
    public Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        ResultData resultData = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index == -1) {
                // Unknown key: skip its name and value.
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (index == 0 && (resultData = (ResultData) this.resultAdapter.fromJson(jsonReader)) == null) {
                JsonDataException exception = Util.unexpectedNull("result", "result", jsonReader);
                Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"result\", \"result\", reader)");
                throw exception;
            }
        }
        jsonReader.endObject();
        // resultData is still null only if "result" never appeared, since a null read already
        // threw; input such as {"other":1} therefore ends in a missing-property error.
        if (resultData != null) {
            return new ResultsResponse(resultData);
        }
        JsonDataException exception = Util.missingProperty("result", "result", jsonReader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"result\", \"result\", reader)");
        throw exception;
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null value passes the cast and is then rejected by requireNonNull before any output;
        // an object that is not a ResultsResponse throws ClassCastException here.
        ResultsResponse resultsResponse = (ResultsResponse) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Objects.requireNonNull(resultsResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("result");
        this.resultAdapter.toJson(jsonWriter, resultsResponse.result);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(ResultsResponse)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(ResultsResponse)";
    }
}
