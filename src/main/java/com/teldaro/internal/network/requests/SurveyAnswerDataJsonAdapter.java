/*
 * Converts SurveyAnswerData objects to and from JSON objects with the keys seenAt, answeredAt,
 * questionId and value. The constructor asks Moshi once for one delegate adapter per field and
 * builds the key table. fromJson matches each key of the object against that table and keeps each
 * field in a local. Only after the whole object is consumed does it check that the two required
 * fields arrived, then it calls the plain constructor. toJson writes all four keys in a fixed
 * order through the same delegates, so one instance serves both directions.
 */
package com.teldaro.internal.network.requests;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class SurveyAnswerDataJsonAdapter extends JsonAdapter<SurveyAnswerData> {
    /**
     * Primitive long adapter for seenAt; nullableLongAdapter below is the boxed one, which is why
     * answeredAt may hold null while seenAt may not.
     */
    private final JsonAdapter<Long> longAdapter;
    private final JsonAdapter<Long> nullableLongAdapter;
    private final JsonAdapter<Integer> intAdapter;
    /**
     * Handles value, which may be any JSON type, so its Java type is only Object and callers must
     * check what they get back.
     */
    private final JsonAdapter<Object> nullableAnyAdapter;
    private final JsonReader.Options options;

    public SurveyAnswerDataJsonAdapter(Moshi moshi) {
        Intrinsics.checkParameterIsNotNull(moshi, "moshi");
        // The key order here fixes the indexes fromJson branches on: seenAt 0, answeredAt 1,
        // questionId 2, value 3. Reordering or renaming a key needs the same change in fromJson.
        JsonReader.Options options = JsonReader.Options.of("seenAt", "answeredAt", "questionId", "value");
        Intrinsics.checkExpressionValueIsNotNull(options, "JsonReader.Options.of(\"s\u2026   \"questionId\", \"value\")");
        this.options = options;
        JsonAdapter<Long> longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "seenAt");
        Intrinsics.checkExpressionValueIsNotNull(longAdapter, "moshi.adapter(Long::clas\u2026va, emptySet(), \"seenAt\")");
        this.longAdapter = longAdapter;
        JsonAdapter<Long> nullableLongAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "answeredAt");
        Intrinsics.checkExpressionValueIsNotNull(nullableLongAdapter, "moshi.adapter(Long::clas\u2026emptySet(), \"answeredAt\")");
        this.nullableLongAdapter = nullableLongAdapter;
        JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "questionId");
        Intrinsics.checkExpressionValueIsNotNull(intAdapter, "moshi.adapter(Int::class\u2026et(),\n      \"questionId\")");
        this.intAdapter = intAdapter;
        JsonAdapter<Object> nullableAnyAdapter = moshi.adapter(Object.class, EmptySet.INSTANCE, "value");
        Intrinsics.checkExpressionValueIsNotNull(nullableAnyAdapter, "moshi.adapter(Any::class\u2026     emptySet(), \"value\")");
        this.nullableAnyAdapter = nullableAnyAdapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public SurveyAnswerData fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkParameterIsNotNull(jsonReader, "reader");
        jsonReader.beginObject();
        // The locals stay null until their key is read, so after the loop null means the key never
        // appeared; if a key repeats, the later value overwrites the earlier one.
        Long seenAt = null;
        Long answeredAt = null;
        Integer questionId = null;
        Object value = null;
        while (jsonReader.hasNext()) {
            // selectName gives the key's position in options, or -1 for any other name, which it
            // leaves unconsumed.
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                // Accepts JSON null, so an explicit null and an absent key both
                                // end up as a null value.
                                value = this.nullableAnyAdapter.fromJson(jsonReader);
                            }
                        } else {
                            Integer parsedQuestionId = this.intAdapter.fromJson(jsonReader);
                            if (parsedQuestionId != null) {
                                questionId = Integer.valueOf(parsedQuestionId.intValue());
                            } else {
                                // A key that is present but holds JSON null is reported as
                                // unexpectedNull, distinct from the missingProperty error for an
                                // absent key.
                                throw Util.unexpectedNull("questionId", "questionId", jsonReader);
                            }
                        }
                    } else {
                        // answeredAt is optional: a JSON null and an absent key both give null.
                        answeredAt = this.nullableLongAdapter.fromJson(jsonReader);
                    }
                } else {
                    Long parsedSeenAt = this.longAdapter.fromJson(jsonReader);
                    if (parsedSeenAt != null) {
                        seenAt = Long.valueOf(parsedSeenAt.longValue());
                    } else {
                        throw Util.unexpectedNull("seenAt", "seenAt", jsonReader);
                    }
                }
            } else {
                // Unknown keys are skipped name first, then value, so extra fields in the input
                // don't stop parsing.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // The required-field checks run after endObject; if both seenAt and questionId are absent,
        // the error names seenAt because it is checked first.
        if (seenAt == null) {
            throw Util.missingProperty("seenAt", "seenAt", jsonReader);
        } else if (questionId != null) {
            // answeredAt and value are passed as read, null when absent; the two required boxed
            // values are unboxed for the constructor.
            return new SurveyAnswerData(seenAt.longValue(), answeredAt, questionId.intValue(), value);
        } else {
            throw Util.missingProperty("questionId", "questionId", jsonReader);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, SurveyAnswerData surveyAnswerData) throws IOException {
        Intrinsics.checkParameterIsNotNull(jsonWriter, "writer");
        // Null input is rejected before anything is written, so no half-open object reaches the
        // writer.
        Objects.requireNonNull(surveyAnswerData, "value was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        // All four keys are written every time, with answeredAt and value handed to their nullable
        // adapters even when unset.
        jsonWriter.name("seenAt");
        this.longAdapter.toJson(jsonWriter, Long.valueOf(surveyAnswerData.getSeenAt()));
        jsonWriter.name("answeredAt");
        this.nullableLongAdapter.toJson(jsonWriter, surveyAnswerData.getAnsweredAt());
        jsonWriter.name("questionId");
        this.intAdapter.toJson(jsonWriter, Integer.valueOf(surveyAnswerData.getQuestionId()));
        jsonWriter.name("value");
        this.nullableAnyAdapter.toJson(jsonWriter, surveyAnswerData.getValue());
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        // The check on a string literal cannot fail; the method just returns a fixed label naming
        // the adapter's target type.
        Intrinsics.checkExpressionValueIsNotNull("GeneratedJsonAdapter(SurveyAnswerData)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(SurveyAnswerData)";
    }
}
