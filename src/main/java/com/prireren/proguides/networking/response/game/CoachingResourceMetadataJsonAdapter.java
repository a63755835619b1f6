/*
 * Reads and writes CoachingResourceMetadata as a flat JSON object with four integer keys. The
 * constructor resolves the key options and a single Integer adapter once. fromJson matches each
 * key by its option index into a local and then builds the object; toJson writes the four keys
 * back in the same order.
 */
package com.prireren.proguides.networking.response.game;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class CoachingResourceMetadataJsonAdapter extends JsonAdapter<CoachingResourceMetadata> {
    public final JsonReader.Options options;
    /**
     * One Integer adapter serves all four fields, since they share the boxed type.
     */
    public final JsonAdapter<Integer> integerAdapter;

    public CoachingResourceMetadataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // This order fixes the indices 0 to 3 that fromJson tests; reordering the names without
        // changing the branches would swap fields.
        JsonReader.Options of = JsonReader.Options.of("num_coaches_online", "num_coaches_available", "num_coaches_active", "num_sessions_booked_today");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"num_coaches_online\",…m_sessions_booked_today\")");
        this.options = of;
        JsonAdapter<Integer> adapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "numCoachesOnline");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class…et(), \"numCoachesOnline\")");
        this.integerAdapter = adapter;
    }

    @Override
    public CoachingResourceMetadata fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        // Locals start null, so keys that never appear stay null in the result.
        Integer numCoachesOnline = null;
        Integer numCoachesAvailable = null;
        Integer numCoachesActive = null;
        Integer numSessionsBookedToday = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // -1 marks a key that is not in the options; its name and value are both skipped.
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName == 0) {
                // If a key repeats, the later value overwrites the earlier one.
                numCoachesOnline = this.integerAdapter.fromJson(jsonReader);
            } else if (selectName == 1) {
                numCoachesAvailable = this.integerAdapter.fromJson(jsonReader);
            } else if (selectName == 2) {
                numCoachesActive = this.integerAdapter.fromJson(jsonReader);
            } else if (selectName == 3) {
                numSessionsBookedToday = this.integerAdapter.fromJson(jsonReader);
            }
        }
        jsonReader.endObject();
        // No field is required: {} yields an object whose four counts are all null.
        return new CoachingResourceMetadata(numCoachesOnline, numCoachesAvailable, numCoachesActive, numSessionsBookedToday);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CoachingResourceMetadata coachingResourceMetadata) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null value fails at once with this message; nullable values need nullSafe().
        Objects.requireNonNull(coachingResourceMetadata, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        // Every key is written on each call, whatever its value, so the output always carries all
        // four names.
        jsonWriter.name("num_coaches_online");
        this.integerAdapter.toJson(jsonWriter, coachingResourceMetadata.numCoachesOnline);
        jsonWriter.name("num_coaches_available");
        this.integerAdapter.toJson(jsonWriter, coachingResourceMetadata.numCoachesAvailable);
        jsonWriter.name("num_coaches_active");
        this.integerAdapter.toJson(jsonWriter, coachingResourceMetadata.numCoachesActive);
        jsonWriter.name("num_sessions_booked_today");
        this.integerAdapter.toJson(jsonWriter, coachingResourceMetadata.numSessionsBookedToday);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(CoachingResourceMetadata)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(CoachingResourceMetadata)";
    }
}
