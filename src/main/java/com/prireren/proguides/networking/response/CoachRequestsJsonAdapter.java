/*
 * Maps JSON objects with "avg" and "total" keys to CoachRequests and back, reading avg as a Float
 * and total as a Long. fromJson records in a mask which of the two keys were present. It uses the
 * two-argument constructor only when both were; otherwise it looks up, caches and calls a
 * constructor that also takes the mask. Unknown keys are skipped, and exceptions from reading or
 * reflection propagate unchanged.
 */
package com.prireren.proguides.networking.response;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class CoachRequestsJsonAdapter extends JsonAdapter<CoachRequests> {
    /**
     * Filled lazily on the first read that lacks a key, then reused by later reads.
     */
    public volatile Constructor<CoachRequests> constructorRef;
    public final JsonReader.Options options = JsonReader.Options.of("avg", "total");
    public final JsonAdapter<Float> floatAdapter;
    public final JsonAdapter<Long> longAdapter;

    public CoachRequestsJsonAdapter(Moshi moshi) {
        JsonAdapter<Float> floatAdapter = moshi.adapter(Float.class, EmptySet.INSTANCE, "avg");
        this.floatAdapter = floatAdapter;
        // Long.class and Float.class give Moshi's boxed adapters, which accept JSON null, so
        // "total": null reads as a null Long and still counts as present.
        JsonAdapter<Long> longAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "total");
        this.longAdapter = longAdapter;
    }

    @Override
    public CoachRequests fromJson(JsonReader jsonReader) throws IOException {
        try {
            CoachRequests coachRequests;
            jsonReader.beginObject();
            Float average = null;
            Long total = null;
            // each bit cleared marks a property that was present in the JSON
            int i = -1;
            while (jsonReader.hasNext()) {
                int index = jsonReader.selectName(this.options);
                if (index != -1) {
                    if (index == 0) {
                        average = this.floatAdapter.fromJson(jsonReader);
                        i &= -2;
                    } else if (index == 1) {
                        total = this.longAdapter.fromJson(jsonReader);
                        i &= -3;
                    }
                } else {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // -4 means bits 0 and 1 are both cleared. For {"total": 5} only bit 1 is cleared and i
            // stays at -3, so the reflective constructor receives a null average and mask -3,
            // whose bit 0 marks avg as absent.
            if (i == -4) {
                coachRequests = new CoachRequests(average, total);
            } else {
                Constructor<CoachRequests> constructor = this.constructorRef;
                if (constructor == null) {
                    // The lookup lists the two property types, then int for the mask and the
                    // marker class. It must match the target constructor exactly, or
                    // NoSuchMethodException is thrown and passed on by sneakyThrow.
                    constructor = CoachRequests.class.getDeclaredConstructor(Float.class, Long.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                }
                CoachRequests newInstance = constructor.newInstance(average, total, Integer.valueOf(i), null);
                coachRequests = newInstance;
            }
            return coachRequests;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CoachRequests coachRequests) throws IOException {
        CoachRequests requests = coachRequests;
        // A null instance is refused here. After that, avg and total are written in the same order
        // as the options.
        Objects.requireNonNull(requests, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("avg");
        this.floatAdapter.toJson(jsonWriter, requests.average);
        jsonWriter.name("total");
        this.longAdapter.toJson(jsonWriter, requests.total);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(38);
        sb.append("GeneratedJsonAdapter");
        sb.append('(');
        sb.append("CoachRequests");
        sb.append(')');
        String result = sb.toString();
        return result;
    }

    // rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
