/*
 * Reads and writes OnBoardingQuestion as a JSON object with six keys. The constructor resolves the
 * key options and one adapter each for int, String and QuestionMetaData. fromJson gathers values
 * into locals by option index and checks that id was supplied before building the object; toJson
 * writes all six keys in option order. Only id is enforced, and every other field may be absent or
 * null.
 */
package com.prireren.proguides.networking.response.question;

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

public final class OnBoardingQuestionJsonAdapter extends JsonAdapter<OnBoardingQuestion> {
    public final JsonReader.Options options;
    /**
     * Looked up for primitive int, matching the id field.
     */
    public final JsonAdapter<Integer> integerAdapter;
    public final JsonAdapter<QuestionMetaData> metadataAdapter;
    /**
     * Shared by title, type, helper and game_specific, which are all nullable strings.
     */
    public final JsonAdapter<String> stringAdapter;

    public OnBoardingQuestionJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Option indices 0 to 5 follow this order and match the switch cases in fromJson.
        JsonReader.Options of = JsonReader.Options.of("id", "title", "type", "helper", "game_specific", "metadata");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"id\", \"title\", \"type\"…me_specific\", \"metadata\")");
        this.options = of;
        JsonAdapter<Integer> adapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class.java, emptySet(), \"id\")");
        this.integerAdapter = adapter;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…     emptySet(), \"title\")");
        this.stringAdapter = stringAdapter;
        JsonAdapter<QuestionMetaData> metadataAdapter = moshi.adapter(QuestionMetaData.class, EmptySet.INSTANCE, "metadata");
        Intrinsics.checkNotNullExpressionValue(metadataAdapter, "moshi.adapter(QuestionMe…, emptySet(), \"metadata\")");
        this.metadataAdapter = metadataAdapter;
    }

    @Override
    public OnBoardingQuestion fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        // Boxed so that null can mean "id not seen yet", which the check after the loop relies on.
        Integer id = null;
        String title = null;
        String type = null;
        String helper = null;
        String gameSpecific = null;
        QuestionMetaData questionMetaData = null;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(this.options)) {
                case -1:
                    // Unknown keys are dropped with their values, keeping the reader on the next
                    // key.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    id = this.integerAdapter.fromJson(jsonReader);
                    // An explicit "id": null is rejected as soon as it is read, not after the
                    // loop. The exception names the property, the JSON key and the reader's path.
                    if (id == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("id", "id", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"id\", \"id\", reader)");
                        throw unexpectedNull;
                    }
                    break;
                case 1:
                    // title, type, helper and game_specific accept both null and absence; for a
                    // repeated key the last value wins.
                    title = this.stringAdapter.fromJson(jsonReader);
                    break;
                case 2:
                    type = this.stringAdapter.fromJson(jsonReader);
                    break;
                case 3:
                    helper = this.stringAdapter.fromJson(jsonReader);
                    break;
                case 4:
                    gameSpecific = this.stringAdapter.fromJson(jsonReader);
                    break;
                case 5:
                    // The nested object is handed to the QuestionMetaData adapter, which applies
                    // its own rule that "options" be present.
                    questionMetaData = this.metadataAdapter.fromJson(jsonReader);
                    break;
            }
        }
        jsonReader.endObject();
        // id is the one required key. For example, {"title":"x"} reaches the throw below, while
        // {"id":3} builds a question with every other field null.
        if (id != null) {
            return new OnBoardingQuestion(id.intValue(), title, type, helper, gameSpecific, questionMetaData);
        }
        // missingProperty reports the property name and JSON key together with the reader's path.
        JsonDataException missingProperty = Util.missingProperty("id", "id", jsonReader);
        Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"id\", \"id\", reader)");
        throw missingProperty;
    }

    @Override
    public void toJson(JsonWriter jsonWriter, OnBoardingQuestion onBoardingQuestion) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null question fails here; callers writing nullable values need nullSafe().
        Objects.requireNonNull(onBoardingQuestion, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("id");
        // The int id is boxed for the Integer adapter, and each key then follows in option order.
        this.integerAdapter.toJson(jsonWriter, onBoardingQuestion.id); jsonWriter.name("title");
        this.stringAdapter.toJson(jsonWriter, onBoardingQuestion.title);
        jsonWriter.name("type");
        this.stringAdapter.toJson(jsonWriter, onBoardingQuestion.type);
        jsonWriter.name("helper");
        this.stringAdapter.toJson(jsonWriter, onBoardingQuestion.helper);
        jsonWriter.name("game_specific");
        this.stringAdapter.toJson(jsonWriter, onBoardingQuestion.gameSpecific);
        jsonWriter.name("metadata");
        this.metadataAdapter.toJson(jsonWriter, onBoardingQuestion.metadata);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(OnBoardingQuestion)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(OnBoardingQuestion)";
    }
}
