/*
 * Reads and writes QuestionOption as a JSON object with three keys. The constructor resolves the
 * key options plus a String and a Boolean adapter once. fromJson matches keys by option index into
 * locals and builds the object without any required check; toJson writes the three keys back in
 * the same order.
 */
package com.prireren.proguides.networking.response.question;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionOptionJsonAdapter extends JsonAdapter<QuestionOption> {
    public final JsonReader.Options options;
    /**
     * Shared by name and helper.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;

    public QuestionOptionJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // This order fixes the indices 0, 1 and 2 tested in fromJson.
        JsonReader.Options of = JsonReader.Options.of("name", "helper", "require_suboption");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"name\", \"helper\",\n      \"require_suboption\")");
        this.options = of;
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…      emptySet(), \"name\")");
        this.stringAdapter = adapter;
        JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "requireSuboption");
        Intrinsics.checkNotNullExpressionValue(booleanAdapter, "moshi.adapter(Boolean::c…et(), \"requireSuboption\")");
        this.booleanAdapter = booleanAdapter;
    }

    @Override
    public QuestionOption fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        // Locals start null, so an absent key leaves its field null.
        String name = null;
        String helper = null;
        Boolean requireSuboption = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // Keys outside the three options are skipped along with their values.
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName == 0) {
                // A repeated key overwrites the earlier value.
                name = this.stringAdapter.fromJson(jsonReader);
            } else if (selectName == 1) {
                helper = this.stringAdapter.fromJson(jsonReader);
            } else if (selectName == 2) {
                requireSuboption = this.booleanAdapter.fromJson(jsonReader);
            }
        }
        jsonReader.endObject();
        // Nothing is required: {} yields a QuestionOption with all three fields null.
        return new QuestionOption(name, helper, requireSuboption);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, QuestionOption questionOption) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null option fails at once; wrap in nullSafe() to write nullable values.
        Objects.requireNonNull(questionOption, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        // Each key is always written, even when its field is null.
        jsonWriter.name("name");
        this.stringAdapter.toJson(jsonWriter, questionOption.name);
        jsonWriter.name("helper");
        this.stringAdapter.toJson(jsonWriter, questionOption.helper);
        jsonWriter.name("require_suboption");
        this.booleanAdapter.toJson(jsonWriter, questionOption.requireSuboption);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(QuestionOption)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(QuestionOption)";
    }
}
