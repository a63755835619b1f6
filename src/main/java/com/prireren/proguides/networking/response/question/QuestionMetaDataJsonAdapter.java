/*
 * Reads and writes QuestionMetaData as a JSON object with seven keys. The constructor resolves the
 * key options and one adapter per distinct value type; two of these are list types built with
 * Types.newParameterizedType. fromJson gathers values into locals by option index, requires
 * "options" to be present and non-null, then builds the object. toJson writes all seven keys in
 * option order.
 */
package com.prireren.proguides.networking.response.question;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Types;

public final class QuestionMetaDataJsonAdapter extends JsonAdapter<QuestionMetaData> {
    public final JsonReader.Options options;
    /**
     * Built from a List<QuestionOption> parameterized type, so Moshi pairs its collection adapter
     * with the element adapter for QuestionOption.
     */
    public final JsonAdapter<List<QuestionOption>> optionListAdapter;
    public final JsonAdapter<String> stringAdapter;
    /**
     * Reads sub_options as a JSON array of strings.
     */
    public final JsonAdapter<List<String>> subOptionsAdapter;
    /**
     * Shared by required and select_all.
     */
    public final JsonAdapter<Boolean> booleanAdapter;
    /**
     * Shared by min_choices and max_choices.
     */
    public final JsonAdapter<Integer> integerAdapter;

    public QuestionMetaDataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Indices 0 to 6 follow this order and match the switch cases below.
        JsonReader.Options of = JsonReader.Options.of("options", "sub_option_title", "sub_options", "required", "min_choices", "max_choices", "select_all");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"options\", \"sub_optio…x_choices\", \"select_all\")");
        this.options = of;
        JsonAdapter<List<QuestionOption>> adapter = moshi.adapter(Types.newParameterizedType(List.class, QuestionOption.class), EmptySet.INSTANCE, "options");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP…   emptySet(), \"options\")");
        this.optionListAdapter = adapter;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "subOptionTitle");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…ySet(), \"subOptionTitle\")");
        this.stringAdapter = stringAdapter;
        JsonAdapter<List<String>> subOptionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "subOptions");
        Intrinsics.checkNotNullExpressionValue(subOptionsAdapter, "moshi.adapter(Types.newP…et(),\n      \"subOptions\")");
        this.subOptionsAdapter = subOptionsAdapter;
        JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "required");
        Intrinsics.checkNotNullExpressionValue(booleanAdapter, "moshi.adapter(Boolean::c…, emptySet(), \"required\")");
        this.booleanAdapter = booleanAdapter;
        JsonAdapter<Integer> integerAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "minChoices");
        Intrinsics.checkNotNullExpressionValue(integerAdapter, "moshi.adapter(Int::class…emptySet(), \"minChoices\")");
        this.integerAdapter = integerAdapter;
    }

    @Override
    public QuestionMetaData fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        // All locals start null; only options must be set by the end of the loop.
        List<QuestionOption> options = null;
        String subOptionTitle = null;
        List<String> subOptions = null;
        Boolean required = null;
        Integer minChoices = null;
        Integer maxChoices = null;
        Boolean selectAll = null;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(this.options)) {
                case -1:
                    // Unknown keys are skipped together with their values.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    options = this.optionListAdapter.fromJson(jsonReader);
                    // An explicit "options": null throws at once; the exception carries the
                    // property name "options_" and the JSON key "options" exactly as given.
                    if (options == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("options_", "options", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"options_\", \"options\", reader)");
                        throw unexpectedNull;
                    }
                    break;
                case 1:
                    subOptionTitle = this.stringAdapter.fromJson(jsonReader);
                    break;
                case 2:
                    // sub_options may be null or missing; its elements are read as strings.
                    subOptions = this.subOptionsAdapter.fromJson(jsonReader);
                    break;
                case 3:
                    // required and select_all are boxed, so both null and absence leave them null.
                    required = this.booleanAdapter.fromJson(jsonReader);
                    break;
                case 4:
                    // Both limits accept null, and nothing here compares min_choices with
                    // max_choices.
                    minChoices = this.integerAdapter.fromJson(jsonReader);
                    break;
                case 5:
                    maxChoices = this.integerAdapter.fromJson(jsonReader);
                    break;
                case 6:
                    selectAll = this.booleanAdapter.fromJson(jsonReader);
                    break;
            }
        }
        jsonReader.endObject();
        // For example, {"required":true} never sets options, so it falls through to
        // missingProperty. {"options":[]} builds an object with an empty option list and every
        // other field null.
        if (options != null) {
            return new QuestionMetaData(options, subOptionTitle, subOptions, required, minChoices, maxChoices, selectAll);
        }
        // Reports the same property and key names as the null check above, plus the reader's path.
        JsonDataException missingProperty = Util.missingProperty("options_", "options", jsonReader);
        Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"options_\", \"options\", reader)");
        throw missingProperty;
    }

    @Override
    public void toJson(JsonWriter jsonWriter, QuestionMetaData questionMetaData) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null value is rejected; nullable values need nullSafe().
        Objects.requireNonNull(questionMetaData, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        // All seven keys are written in option order, so the output always names every field, null
        // or not.
        jsonWriter.name("options");
        this.optionListAdapter.toJson(jsonWriter, questionMetaData.options);
        jsonWriter.name("sub_option_title");
        this.stringAdapter.toJson(jsonWriter, questionMetaData.subOptionTitle);
        jsonWriter.name("sub_options");
        this.subOptionsAdapter.toJson(jsonWriter, questionMetaData.subOptions);
        jsonWriter.name("required");
        this.booleanAdapter.toJson(jsonWriter, questionMetaData.required);
        jsonWriter.name("min_choices");
        this.integerAdapter.toJson(jsonWriter, questionMetaData.minChoices);
        jsonWriter.name("max_choices");
        this.integerAdapter.toJson(jsonWriter, questionMetaData.maxChoices);
        jsonWriter.name("select_all");
        this.booleanAdapter.toJson(jsonWriter, questionMetaData.selectAll);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(QuestionMetaData)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(QuestionMetaData)";
    }
}
