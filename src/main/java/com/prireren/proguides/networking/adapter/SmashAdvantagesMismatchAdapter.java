/*
 * Reads a list of strings leniently: fromJson parses a peeked copy with a plain Moshi list
 * adapter, swallows any failure, skips the value on the real reader and returns an empty list in
 * place of null. toJson requires a non-null list and writes it through the same adapter.
 */
package com.prireren.proguides.networking.adapter;

import com.squareup.moshi.Types;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.ToJson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SmashAdvantagesMismatchAdapter {

    public final Moshi moshi;
    public final ParameterizedType listType;
    public final JsonAdapter<List<String>> listAdapter;

    public SmashAdvantagesMismatchAdapter() {
        Moshi.Builder builder = new Moshi.Builder();
        moshi = builder.build();
        listType = Types.newParameterizedType(List.class, String.class);
        listAdapter = moshi.adapter(listType);
    }

    @FromJson
    public final List<String> fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");

        // Parse a peeked copy so that mismatching data yields an empty list and the value is skipped.
        JsonReader peeked = reader.peekJson();
        List<String> rv = null;
        try {
            rv = listAdapter.fromJson(peeked);
        } catch (Exception e) {
            // eat.
        } finally {
            peeked.close();
        }
        // Advances the real reader past the value whether or not the peeked parse succeeded.
        reader.skipValue();

        // Example: the value "abc" where a list is expected makes the parse throw, rv stays null
        // and an empty list is returned; a parse that yields null gives the same result.
        return rv == null ? new ArrayList<>() : rv;
    }

    @ToJson
    public final void toJson(JsonWriter writer, List<String> value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        listAdapter.toJson(writer, value);
    }
}
