/*
 * Reads a string-keyed map of SegmentProgress without letting bad data abort the surrounding
 * parse. The qualified fromJson parses a peeked copy of the next value with a plain Moshi map
 * adapter, turns any failure into null, then skips the value on the real reader. toJson writes
 * through the same map adapter. The map type and adapter are built once in the constructor and
 * shared by both methods.
 */
package com.prireren.proguides.networking.adapter;

import com.squareup.moshi.Types;

import com.prireren.proguides.networking.response.SegmentProgress;
import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.ToJson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class SegmentProgressOnDataMismatchAdapter {

    public final Moshi moshi;
    public ParameterizedType mapType;
    public JsonAdapter<Map<String, SegmentProgress>> mapAdapter;

    public SegmentProgressOnDataMismatchAdapter() {
        Moshi.Builder builder = new Moshi.Builder();
        moshi = builder.build();
        mapType = Types.newParameterizedType(Map.class, String.class, SegmentProgress.class);
        mapAdapter = moshi.adapter(mapType);
    }

    @FromJson
    @SegmentProgressOnDataMismatch
    public final Map<String, SegmentProgress> fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");

        // Parse a peeked copy so that mismatching data yields null and the value is skipped.
        JsonReader peeked = reader.peekJson();
        Map<String, SegmentProgress> rv = null;
        try {
            // A type mismatch, e.g. an array where an object is expected, throws here; the catch
            // leaves rv null.
            rv = mapAdapter.fromJson(peeked);
        } catch (Exception e) {
            // eat.
        } finally {
            // Closes the peeked copy whether parsing succeeded or threw.
            peeked.close();
        }
        // Needed because the peeked reader never advances this one; without it the caller would
        // meet the same value again.
        reader.skipValue();

        return rv;
    }

    @ToJson
    public final void toJson(JsonWriter writer,
        @SegmentProgressOnDataMismatch Map<String, SegmentProgress> value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        mapAdapter.toJson(writer, value);
    }
}
