/*
 * Converts CoachingSessionTier to and from a JSON object with the keys coach_level, pro_required,
 * additional_points, label and is_available. fromJson reads each known key through its adapter and
 * requires coach_level to be present and non-null. It leaves the other four null when they are
 * absent. toJson writes all five keys in the same order. The constructor creates the Options table
 * and four adapters once, and pro_required and additional_points share one nullable Integer
 * adapter.
 */
package com.prireren.proguides.networking.response.coach;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class CoachingSessionTierJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Boolean> isAvailableAdapter;
    public final JsonAdapter<Integer> coachLevelAdapter;
    public final JsonAdapter<Integer> proRequiredAdapter;
    public final JsonAdapter<String> labelAdapter;
    /**
     * Key positions 0 to 4 are the selectName indexes that fromJson's branches compare against.
     */
    public final JsonReader.Options options;

    public CoachingSessionTierJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("coach_level", "pro_required", "additional_points", "label", "is_available");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"coach_level\", \"pro_r… \"label\", \"is_available\")");
        this.options = options;
        EmptySet emptySet = EmptySet.INSTANCE;
        // Integer.TYPE requests the primitive int adapter for coachLevel, while the optional
        // Integer field uses Integer.class.
        JsonAdapter<Integer> coachLevelAdapter = moshi.adapter(Integer.TYPE, emptySet, "coachLevel");
        Intrinsics.checkNotNullExpressionValue(coachLevelAdapter, "moshi.adapter(Int::class…et(),\n      \"coachLevel\")");
        this.coachLevelAdapter = coachLevelAdapter;
        JsonAdapter<Integer> proRequiredAdapter = moshi.adapter(Integer.class, emptySet, "proRequired");
        Intrinsics.checkNotNullExpressionValue(proRequiredAdapter, "moshi.adapter(Int::class…mptySet(), \"proRequired\")");
        this.proRequiredAdapter = proRequiredAdapter;
        JsonAdapter<String> labelAdapter = moshi.adapter(String.class, emptySet, "label");
        Intrinsics.checkNotNullExpressionValue(labelAdapter, "moshi.adapter(String::cl…     emptySet(), \"label\")");
        this.labelAdapter = labelAdapter;
        JsonAdapter<Boolean> isAvailableAdapter = moshi.adapter(Boolean.class, emptySet, "isAvailable");
        Intrinsics.checkNotNullExpressionValue(isAvailableAdapter, "moshi.adapter(Boolean::c…mptySet(), \"isAvailable\")");
        this.isAvailableAdapter = isAvailableAdapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(CoachingSessionTier)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(CoachingSessionTier)";
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        // Stays null until coach_level is read, so null after the loop means that key never
        // appeared.
        Integer num = null;
        Integer proRequired = null;
        Integer additionalPoints = null;
        String str = null;
        Boolean bool = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (index == 0) {
                num = this.coachLevelAdapter.fromJson(jsonReader);
                // A null level fails at once, mid-object, and the error names coachLevel and
                // coach_level. A later duplicate that is null also fails, even after a valid one.
                if (num == null) {
                    JsonDataException exception = Util.unexpectedNull("coachLevel", "coach_level", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"coachLev…   \"coach_level\", reader)");
                    throw exception;
                }
            } else if (index == 1) {
                proRequired = this.proRequiredAdapter.fromJson(jsonReader);
            } else if (index == 2) {
                // additional_points is read with the same nullable Integer adapter as
                // pro_required, since both are Integer fields.
                additionalPoints = this.proRequiredAdapter.fromJson(jsonReader);
            } else if (index == 3) {
                str = this.labelAdapter.fromJson(jsonReader);
            } else if (index == 4) {
                bool = this.isAvailableAdapter.fromJson(jsonReader);
            }
        }
        jsonReader.endObject();
        // The missing-key check runs after endObject. So {"label":"Gold"} is read to the end and
        // then fails as missing coach_level, while {"coach_level":2} succeeds with the other
        // fields null.
        if (num != null) {
            return new CoachingSessionTier(num.intValue(), proRequired, additionalPoints, str, bool);
        }
        JsonDataException exception = Util.missingProperty("coachLevel", "coach_level", jsonReader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"coachLe…\", \"coach_level\", reader)");
        throw exception;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        CoachingSessionTier coachingSessionTier = (CoachingSessionTier) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null tier is rejected with NullPointerException; only its optional fields may be null.
        Objects.requireNonNull(coachingSessionTier, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("coach_level");
        // The level is boxed for the Integer adapter, and the next key name follows on this same
        // line.
        this.coachLevelAdapter.toJson(jsonWriter, Integer.valueOf(coachingSessionTier.coachLevel)); jsonWriter.name("pro_required");
        this.proRequiredAdapter.toJson(jsonWriter, coachingSessionTier.proRequired);
        jsonWriter.name("additional_points");
        // Written with the pro_required adapter, the same Integer adapter used to read
        // additional_points.
        this.proRequiredAdapter.toJson(jsonWriter, coachingSessionTier.additionalPoints);
        jsonWriter.name("label");
        this.labelAdapter.toJson(jsonWriter, coachingSessionTier.label);
        jsonWriter.name("is_available");
        this.isAvailableAdapter.toJson(jsonWriter, coachingSessionTier.isAvailable);
        jsonWriter.endObject();
    }
}
