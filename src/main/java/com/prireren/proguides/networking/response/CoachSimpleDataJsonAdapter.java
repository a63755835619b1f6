/*
 * Converts between a JSON object holding an optional "requests" object and CoachSimpleData,
 * handing the nested value to the CoachRequests adapter obtained from Moshi. fromJson tracks in a
 * one-bit mask whether "requests" appeared. If it did, the one-argument constructor is called; if
 * not, a cached reflective constructor receives the mask so it can tell the argument was absent.
 * Unknown keys are skipped, and exceptions pass out unchanged.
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

public final class CoachSimpleDataJsonAdapter extends JsonAdapter<CoachSimpleData> {
    public volatile Constructor<CoachSimpleData> constructorRef;
    public final JsonReader.Options options = JsonReader.Options.of("requests");
    public final JsonAdapter<CoachRequests> requestsAdapter;

    public CoachSimpleDataJsonAdapter(Moshi moshi) {
        // The adapter is registered under the field name coachRequests, while the JSON key is
        // "requests".
        JsonAdapter<CoachRequests> requestsAdapter = moshi.adapter(CoachRequests.class, EmptySet.INSTANCE, "coachRequests");
        this.requestsAdapter = requestsAdapter;
    }

    @Override
    public CoachSimpleData fromJson(JsonReader jsonReader) throws IOException {
        try {
            CoachSimpleData coachSimpleData;
            // beginObject fails if the next token is not an object, so this method by itself does
            // not turn a JSON null into a null result.
            jsonReader.beginObject();
            CoachRequests coachRequests = null;
            // each bit cleared marks a property that was present in the JSON
            int i = -1;
            while (jsonReader.hasNext()) {
                int index = jsonReader.selectName(this.options);
                if (index != -1) {
                    if (index == 0) {
                        // "requests": null stores null and still clears bit 0, so it takes the
                        // direct constructor with a null argument.
                        coachRequests = this.requestsAdapter.fromJson(jsonReader);
                        i &= -2;
                    }
                } else {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // -2 is -1 with bit 0 cleared. For {} the mask stays -1, and the reflective branch
            // passes -1, which marks the single argument as absent.
            if (i == -2) {
                coachSimpleData = new CoachSimpleData(coachRequests);
            } else {
                Constructor<CoachSimpleData> constructor = this.constructorRef;
                if (constructor == null) {
                    // Matches a constructor taking CoachRequests, the int mask and the marker
                    // class. The lookup happens once and is then kept in constructorRef.
                    constructor = CoachSimpleData.class.getDeclaredConstructor(CoachRequests.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                }
                CoachSimpleData newInstance = constructor.newInstance(coachRequests, Integer.valueOf(i), null);
                coachSimpleData = newInstance;
            }
            return coachSimpleData;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CoachSimpleData coachSimpleData) throws IOException {
        CoachSimpleData data = coachSimpleData;
        Objects.requireNonNull(data, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("requests");
        // A null requests value is passed to the nested adapter as it is.
        this.requestsAdapter.toJson(jsonWriter, data.requests);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(38);
        sb.append("GeneratedJsonAdapter");
        sb.append('(');
        sb.append("CoachSimpleData");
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
