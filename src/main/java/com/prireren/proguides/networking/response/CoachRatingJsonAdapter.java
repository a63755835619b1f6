/*
 * Converts between JSON objects with keys "rate", "comment" and "created_at" and CoachRating
 * values. fromJson collects each known key into a local and tracks in a bit mask which keys
 * appeared. It then chooses between the three-argument constructor and a reflective constructor
 * that also takes the mask. toJson writes the three properties back in the same order. Any failure
 * while reading, including reflection errors, leaves fromJson unchanged through sneakyThrow.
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

public final class CoachRatingJsonAdapter extends JsonAdapter<CoachRating> {
    /**
     * Holds the mask-taking constructor after its first lookup. It is volatile so that a value
     * cached by one thread is seen by others; a race only repeats the lookup.
     */
    public volatile Constructor<CoachRating> constructorRef;
    /**
     * selectName returns 0, 1 or 2 by position in this list, and that position is also the bit
     * each key clears in the mask.
     */
    public final JsonReader.Options options = JsonReader.Options.of("rate", "comment", "created_at");
    public final JsonAdapter<Float> floatAdapter;
    public final JsonAdapter<String> stringAdapter;

    public CoachRatingJsonAdapter(Moshi moshi) {
        JsonAdapter<Float> floatAdapter = moshi.adapter(Float.class, EmptySet.INSTANCE, "rate");
        this.floatAdapter = floatAdapter;
        // This one String adapter serves both comment and created_at.
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "comment");
        this.stringAdapter = stringAdapter;
    }

    @Override
    public CoachRating fromJson(JsonReader jsonReader) throws IOException {
        try {
            CoachRating coachRating;
            jsonReader.beginObject();
            Float rate = null;
            String comment = null;
            String createdAt = null;
            // each bit cleared marks a property that was present in the JSON
            int i = -1;
            while (jsonReader.hasNext()) {
                int index = jsonReader.selectName(this.options);
                if (index != -1) {
                    if (index == 0) {
                        // Values are not null-checked here, so a JSON null stores null while the
                        // key still counts as present.
                        rate = this.floatAdapter.fromJson(jsonReader);
                        i &= -2;
                    } else if (index == 1) {
                        comment = this.stringAdapter.fromJson(jsonReader);
                        i &= -3;
                    } else if (index == 2) {
                        createdAt = this.stringAdapter.fromJson(jsonReader);
                        i &= -5;
                    }
                } else {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // -8 is -1 with bits 0 to 2 cleared, so the test holds only when all three keys
            // appeared. JSON with only "rate" leaves i at -2, which takes the reflective branch
            // with bits 1 and 2 still set for comment and created_at.
            if (i == -8) {
                coachRating = new CoachRating(rate, comment, createdAt);
            } else {
                Constructor<CoachRating> constructor = this.constructorRef;
                if (constructor == null) {
                    constructor = CoachRating.class.getDeclaredConstructor(Float.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                }
                // The trailing null fills the marker parameter, and the mask tells the constructor
                // which of the three arguments were absent.
                CoachRating newInstance = constructor.newInstance(rate, comment, createdAt, Integer.valueOf(i), null);
                coachRating = newInstance;
            }
            return coachRating;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CoachRating coachRating) throws IOException {
        CoachRating rating = coachRating;
        Objects.requireNonNull(rating, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("rate");
        this.floatAdapter.toJson(jsonWriter, rating.rate);
        jsonWriter.name("comment");
        this.stringAdapter.toJson(jsonWriter, rating.comment);
        jsonWriter.name("created_at");
        this.stringAdapter.toJson(jsonWriter, rating.createdAt);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(34);
        sb.append("GeneratedJsonAdapter");
        sb.append('(');
        sb.append("CoachRating");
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
