/*
 * Converts CoachingService to and from a JSON object with the keys price_amount, price_currency,
 * estimated_duration and session_type. fromJson fills a local for each key through the matching
 * adapter and always builds the object, since no key is required and each accepts a null value.
 * toJson writes all four keys in a fixed order. The constructor builds the Options table and four
 * adapters once, and both directions share them.
 */
package com.prireren.proguides.networking.response.coach;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.prireren.proguides.networking.response.CoachingSession;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class CoachingServiceJsonAdapter extends JsonAdapter {
    public final JsonAdapter<CoachingSession> sessionTypeAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Float> floatAdapter;
    public final JsonAdapter<Integer> integerAdapter;
    /**
     * The key order here fixes the selectName indexes 0 to 3 that fromJson branches on, so
     * inserting a key means renumbering those branches.
     */
    public final JsonReader.Options options;

    public CoachingServiceJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("price_amount", "price_currency", "estimated_duration", "session_type");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"price_amount\", \"pric…uration\", \"session_type\")");
        this.options = options;
        // The empty annotation set asks Moshi for plain adapters of each type, with no qualifier
        // annotations.
        EmptySet emptySet = EmptySet.INSTANCE;
        JsonAdapter<Float> floatAdapter = moshi.adapter(Float.class, emptySet, "priceAmount");
        Intrinsics.checkNotNullExpressionValue(floatAdapter, "moshi.adapter(Float::cla…mptySet(), \"priceAmount\")");
        this.floatAdapter = floatAdapter;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, emptySet, "priceCurrency");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…tySet(), \"priceCurrency\")");
        this.stringAdapter = stringAdapter;
        JsonAdapter<Integer> integerAdapter = moshi.adapter(Integer.class, emptySet, "estimatedDuration");
        Intrinsics.checkNotNullExpressionValue(integerAdapter, "moshi.adapter(Int::class…t(), \"estimatedDuration\")");
        this.integerAdapter = integerAdapter;
        // session_type goes to whatever adapter Moshi has for CoachingSession, so that adapter
        // decides its JSON shape.
        JsonAdapter<CoachingSession> sessionTypeAdapter = moshi.adapter(CoachingSession.class, emptySet, "sessionType");
        Intrinsics.checkNotNullExpressionValue(sessionTypeAdapter, "moshi.adapter(CoachingSe…mptySet(), \"sessionType\")");
        this.sessionTypeAdapter = sessionTypeAdapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(CoachingService)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(CoachingService)";
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        Float f = null;
        String str = null;
        Integer num = null;
        CoachingSession coachingSession = null;
        // A key that appears twice keeps its last value, and keys never seen leave their locals
        // null. For example, {"price_amount":12.5} yields priceAmount 12.5 and the other three
        // null.
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            // Unknown keys are skipped, name and value, so extra fields in the object do not break
            // parsing.
            if (index == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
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
        jsonReader.endObject();
        // There is no missing-property check, so an empty object {} gives an instance with all
        // four fields null.
        return new CoachingService(f, str, num, coachingSession);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        CoachingService coachingService = (CoachingService) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // Only the outer value must be non-null; null fields are passed on to their adapters below
        // without a check here.
        Objects.requireNonNull(coachingService, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("price_amount");
        this.floatAdapter.toJson(jsonWriter, coachingService.priceAmount);
        jsonWriter.name("price_currency");
        this.stringAdapter.toJson(jsonWriter, coachingService.priceCurrency);
        jsonWriter.name("estimated_duration");
        this.integerAdapter.toJson(jsonWriter, coachingService.estimatedDuration);
        jsonWriter.name("session_type");
        this.sessionTypeAdapter.toJson(jsonWriter, coachingService.sessionType);
        jsonWriter.endObject();
    }
}
