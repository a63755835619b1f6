/*
 * Converts between a QuestionsResult and a JSON object with the keys "questions" and
 * "question_set_id", in both directions, through Moshi. The constructor builds the name table and
 * two delegate adapters once. fromJson walks the object's keys, hands each known value to its
 * delegate and skips every other key. It then builds the result only if both values were seen and
 * neither was null; otherwise it throws JsonDataException. toJson writes both fields back under
 * the same keys.
 */
package com.prireren.proguides.networking.response.question;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Types;

public final class QuestionsResultJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Integer> questionSetIdAdapter;
    public final JsonAdapter<List<OnBoardingQuestion>> questionsAdapter;
    /**
     * The order of names in this table fixes the indexes that fromJson branches on: 0 is
     * "questions" and 1 is "question_set_id".
     */
    public final JsonReader.Options options;

    public QuestionsResultJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("questions", "question_set_id");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"questions\", \"question_set_id\")");
        this.options = options;
        // The list type is built as a parameterized type so that Moshi picks an adapter for List
        // of OnBoardingQuestion rather than a raw List. The empty set means no qualifier
        // annotations apply.
        ParameterizedType type = Types.newParameterizedType(List.class, OnBoardingQuestion.class);
        EmptySet emptySet = EmptySet.INSTANCE;
        JsonAdapter<List<OnBoardingQuestion>> questionsAdapter = moshi.adapter(type, emptySet, "questions");
        Intrinsics.checkNotNullExpressionValue(questionsAdapter, "moshi.adapter(Types.newP\u2026 emptySet(), \"questions\")");
        this.questionsAdapter = questionsAdapter;
        // The adapter is requested for the primitive int type. The last argument is the property
        // name that Moshi uses when it reports errors from this adapter.
        JsonAdapter<Integer> questionSetIdAdapter = moshi.adapter(Integer.TYPE, emptySet, "questionSetId");
        Intrinsics.checkNotNullExpressionValue(questionSetIdAdapter, "moshi.adapter(Int::class\u2026),\n      \"questionSetId\")");
        this.questionSetIdAdapter = questionSetIdAdapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Both values stay null until their key is read, and a null read value throws at once. So
        // null after the loop can only mean that the key never appeared.
        List<OnBoardingQuestion> questions = null;
        Integer questionSetId = null;
        while (reader.hasNext()) {
            // selectName returns the index of a known name, or -1 for any other name. The -1
            // branch drops both the unknown name and its value, so extra keys are ignored.
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                // If a key repeats, this overwrites the earlier value, so the last occurrence
                // wins.
                questions = this.questionsAdapter.fromJson(reader);
                if (questions == null) {
                    // The error names the property first and the JSON key second, and it carries
                    // the reader's path.
                    JsonDataException error = Util.unexpectedNull("questions", "questions", reader);
                    Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"questions\", \"questions\", reader)");
                    throw error;
                }
            } else if (index == 1) {
                questionSetId = this.questionSetIdAdapter.fromJson(reader);
                if (questionSetId == null) {
                    JsonDataException error = Util.unexpectedNull("questionSetId", "question_set_id", reader);
                    Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"question\u2026question_set_id\", reader)");
                    throw error;
                }
            }
        }
        reader.endObject();
        // questions is checked before questionSetId, so an object that lacks both keys reports
        // "questions" as the missing property.
        if (questions == null) {
            JsonDataException error = Util.missingProperty("questions", "questions", reader);
            Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"questions\", \"questions\", reader)");
            throw error;
        } else if (questionSetId != null) {
            // The boxed id is unboxed here; the earlier null checks keep this from failing.
            return new QuestionsResult(questions, questionSetId.intValue());
        } else {
            JsonDataException error = Util.missingProperty("questionSetId", "question_set_id", reader);
            Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"questio\u2026question_set_id\", reader)");
            throw error;
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, Object value) throws IOException {
        // The cast comes before the null check, so a value of another type fails with
        // ClassCastException. A null value passes the cast and is then rejected by requireNonNull.
        QuestionsResult questionsResult = (QuestionsResult) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(questionsResult, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // Both fields are written every time, under the same names fromJson reads, so the output
        // can be parsed back by fromJson.
        writer.beginObject();
        writer.name("questions");
        this.questionsAdapter.toJson(writer, questionsResult.questions);
        writer.name("question_set_id");
        this.questionSetIdAdapter.toJson(writer, Integer.valueOf(questionsResult.questionSetId));
        writer.endObject();
    }

    @Override
    public String toString() {
        // The check on this non-null constant cannot fail; the method just returns a fixed label.
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(QuestionsResult)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(QuestionsResult)";
    }
}
