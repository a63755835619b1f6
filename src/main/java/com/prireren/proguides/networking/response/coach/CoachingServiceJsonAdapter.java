package com.prireren.proguides.networking.response.coach;

import b.p.a.JsonAdapter;
import b.p.a.JsonReader;
import b.p.a.JsonWriter;
import b.p.a.Moshi;

import com.prireren.proguides.networking.response.CoachingSession;

import java.util.Objects;

import y.q.EmptySet;
import y.u.c.Intrinsics;

/**
 * Every CoachingService field is nullable, so parsing never fails on a missing or null key. Such
 * fields stay null.
 */
public final class CoachingServiceJsonAdapter extends JsonAdapter {
    public final JsonAdapter<CoachingSession> sessionTypeAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Float> floatAdapter;
    public final JsonAdapter<Integer> integerAdapter;
    public final JsonReader.Options options;

    public CoachingServiceJsonAdapter(Moshi moshi) {
        Intrinsics.e(moshi, "moshi");
        // The order of these names fixes the indices tested in fromJson: 0 price_amount, 1
        // price_currency, 2 estimated_duration, 3 session_type. Reordering here needs the same
        // change there.
        JsonReader.Options options = JsonReader.Options.a("price_amount", "price_currency", "estimated_duration", "session_type");
        Intrinsics.d(options, "of(\"price_amount\", \"pric…uration\", \"session_type\")");
        this.options = options;
        EmptySet emptySet = EmptySet.INSTANCE;
        JsonAdapter<Float> floatAdapter = moshi.d(Float.class, emptySet, "priceAmount");
        Intrinsics.d(floatAdapter, "moshi.adapter(Float::cla…mptySet(), \"priceAmount\")");
        this.floatAdapter = floatAdapter;
        JsonAdapter<String> stringAdapter = moshi.d(String.class, emptySet, "priceCurrency");
        Intrinsics.d(stringAdapter, "moshi.adapter(String::cl…tySet(), \"priceCurrency\")");
        this.stringAdapter = stringAdapter;
        JsonAdapter<Integer> integerAdapter = moshi.d(Integer.class, emptySet, "estimatedDuration");
        Intrinsics.d(integerAdapter, "moshi.adapter(Int::class…t(), \"estimatedDuration\")");
        this.integerAdapter = integerAdapter;
        JsonAdapter<CoachingSession> sessionTypeAdapter = moshi.d(CoachingSession.class, emptySet, "sessionType");
        Intrinsics.d(sessionTypeAdapter, "moshi.adapter(CoachingSe…mptySet(), \"sessionType\")");
        this.sessionTypeAdapter = sessionTypeAdapter;
    }

    @Override // b.p.a.JsonAdapter
    public String toString() {
        Intrinsics.d("GeneratedJsonAdapter(CoachingService)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(CoachingService)";
    }

    @Override // b.p.a.JsonAdapter
    public Object fromJson(JsonReader jsonReader) {
        Intrinsics.e(jsonReader, "reader");
        jsonReader.b();
        Float f = null;
        String str = null;
        Integer num = null;
        CoachingSession coachingSession = null;
        // A repeated key overwrites the earlier value, and a later null replaces an earlier value.
        while (jsonReader.g()) {
            int index = jsonReader.W(this.options);
            if (index == -1) {
                jsonReader.f0();
                jsonReader.k0();
            } else if (index == 0) {
                f = this.floatAdapter.fromJson(jsonReader);
            } else if (index == 1) {
                str = this.stringAdapter.fromJson(jsonReader);
            } else if (index == 2) {
                num = this.integerAdapter.fromJson(jsonReader);
            } else if (index == 3) {
                coachingSession = this.sessionTypeAdapter.fromJson(jsonReader);
            }
        }
        jsonReader.e();
        // An empty object {} yields a CoachingService with all four fields null.
        return new CoachingService(f, str, num, coachingSession);
    }

    @Override // b.p.a.JsonAdapter
    public void toJson(JsonWriter jsonWriter, Object obj) {
        CoachingService coachingService = (CoachingService) obj;
        Intrinsics.e(jsonWriter, "writer");
        Objects.requireNonNull(coachingService, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // All four names are emitted in a fixed order whether or not the fields are null. Each
        // null is handed to its value adapter.
        jsonWriter.b();
        jsonWriter.m("price_amount");
        this.floatAdapter.toJson(jsonWriter, coachingService.priceAmount);
        jsonWriter.m("price_currency");
        this.stringAdapter.toJson(jsonWriter, coachingService.priceCurrency);
        jsonWriter.m("estimated_duration");
        this.integerAdapter.toJson(jsonWriter, coachingService.estimatedDuration);
        jsonWriter.m("session_type");
        this.sessionTypeAdapter.toJson(jsonWriter, coachingService.sessionType);
        jsonWriter.f();
    }
}
