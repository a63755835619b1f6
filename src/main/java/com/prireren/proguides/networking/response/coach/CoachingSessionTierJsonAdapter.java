package com.prireren.proguides.networking.response.coach;

import b.g.c.a.GeneratedOutlineSupport;
import b.p.a.JsonAdapter;
import b.p.a.JsonDataException;
import b.p.a.JsonReader;
import b.p.a.JsonWriter;
import b.p.a.Moshi;
import b.p.a.h0.Util;

import java.util.Objects;

import y.q.EmptySet;
import y.u.c.Intrinsics;

/**
 * coach_level is required and primitive. The other four fields are nullable and stay null when
 * absent.
 */
public final class CoachingSessionTierJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Boolean> isAvailableAdapter;
    public final JsonAdapter<Integer> coachLevelAdapter;
    public final JsonAdapter<Integer> proRequiredAdapter;
    public final JsonAdapter<String> labelAdapter;
    public final JsonReader.Options options;

    public CoachingSessionTierJsonAdapter(Moshi moshi) {
        Intrinsics.e(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.a("coach_level", "pro_required", "additional_points", "label", "is_available");
        Intrinsics.d(options, "of(\"coach_level\", \"pro_r… \"label\", \"is_available\")");
        this.options = options;
        EmptySet emptySet = EmptySet.INSTANCE;
        // Requested for the primitive int type, but the result is boxed and still checked for null
        // in fromJson.
        JsonAdapter<Integer> coachLevelAdapter = moshi.d(Integer.TYPE, emptySet, "coachLevel");
        Intrinsics.d(coachLevelAdapter, "moshi.adapter(Int::class…et(),\n      \"coachLevel\")");
        this.coachLevelAdapter = coachLevelAdapter;
        // Also used for additional_points in both directions, since both fields are nullable
        // Integer.
        JsonAdapter<Integer> proRequiredAdapter = moshi.d(Integer.class, emptySet, "proRequired");
        Intrinsics.d(proRequiredAdapter, "moshi.adapter(Int::class…mptySet(), \"proRequired\")");
        this.proRequiredAdapter = proRequiredAdapter;
        JsonAdapter<String> labelAdapter = moshi.d(String.class, emptySet, "label");
        Intrinsics.d(labelAdapter, "moshi.adapter(String::cl…     emptySet(), \"label\")");
        this.labelAdapter = labelAdapter;
        JsonAdapter<Boolean> isAvailableAdapter = moshi.d(Boolean.class, emptySet, "isAvailable");
        Intrinsics.d(isAvailableAdapter, "moshi.adapter(Boolean::c…mptySet(), \"isAvailable\")");
        this.isAvailableAdapter = isAvailableAdapter;
    }

    @Override // b.p.a.JsonAdapter
    public String toString() {
        Intrinsics.d("GeneratedJsonAdapter(CoachingSessionTier)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(CoachingSessionTier)";
    }

    @Override // b.p.a.JsonAdapter
    public Object fromJson(JsonReader jsonReader) {
        Intrinsics.e(jsonReader, "reader");
        jsonReader.b();
        Integer num = null;
        Integer proRequired = null;
        Integer additionalPoints = null;
        String str = null;
        Boolean bool = null;
        while (jsonReader.g()) {
            int index = jsonReader.W(this.options);
            if (index == -1) {
                jsonReader.f0();
                jsonReader.k0();
            } else if (index == 0) {
                num = this.coachLevelAdapter.fromJson(jsonReader);
                // A JSON null for coach_level throws at once. A later duplicate null throws even
                // after a valid number.
                if (num == null) {
                    JsonDataException exception = Util.n("coachLevel", "coach_level", jsonReader);
                    Intrinsics.d(exception, "unexpectedNull(\"coachLev…   \"coach_level\", reader)");
                    throw exception;
                }
            } else if (index == 1) {
                proRequired = this.proRequiredAdapter.fromJson(jsonReader);
            } else if (index == 2) {
                additionalPoints = this.proRequiredAdapter.fromJson(jsonReader);
            } else if (index == 3) {
                str = this.labelAdapter.fromJson(jsonReader);
            } else if (index == 4) {
                bool = this.isAvailableAdapter.fromJson(jsonReader);
            }
        }
        jsonReader.e();
        // num is null only when coach_level never appeared, so a missing key throws instead of
        // defaulting to 0.
        if (num != null) {
            return new CoachingSessionTier(num.intValue(), proRequired, additionalPoints, str, bool);
        }
        JsonDataException exception = Util.g("coachLevel", "coach_level", jsonReader);
        Intrinsics.d(exception, "missingProperty(\"coachLe…\", \"coach_level\", reader)");
        throw exception;
    }

    @Override // b.p.a.JsonAdapter
    public void toJson(JsonWriter jsonWriter, Object obj) {
        CoachingSessionTier coachingSessionTier = (CoachingSessionTier) obj;
        Intrinsics.e(jsonWriter, "writer");
        // A null tier is rejected. The five fields are written in the same order as options, null
        // fields included.
        Objects.requireNonNull(coachingSessionTier, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.b();
        jsonWriter.m("coach_level");
        GeneratedOutlineSupport.n0(coachingSessionTier.coachLevel, this.coachLevelAdapter, jsonWriter, "pro_required");
        this.proRequiredAdapter.toJson(jsonWriter, coachingSessionTier.proRequired);
        jsonWriter.m("additional_points");
        this.proRequiredAdapter.toJson(jsonWriter, coachingSessionTier.additionalPoints);
        jsonWriter.m("label");
        this.labelAdapter.toJson(jsonWriter, coachingSessionTier.label);
        jsonWriter.m("is_available");
        this.isAvailableAdapter.toJson(jsonWriter, coachingSessionTier.isAvailable);
        jsonWriter.f();
    }
}
