/*
 * Moshi adapter that converts a JSON object with keys unit, name, type and props to and from a
 * Question. The constructor fetches one delegate adapter per field type from the given Moshi and
 * keeps them alongside a key table whose order sets the indices that fromJson switches on.
 * fromJson reads keys in any order and skips unknown ones. It builds the Question only after the
 * object ends, and fails if name, type or props is absent or null; unit may be null or missing.
 * toJson writes the four keys back in a fixed order.
 */
package com.teldaro.internal.network.responses;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionJsonAdapter extends JsonAdapter<Question> {
    /**
     * Key order here defines the indices selectName returns: 0 unit, 1 name, 2 type, 3 props.
     */
    private final JsonReader.Options options;
    /**
     * The boxed Integer.class lookup lets unit be JSON null.
     */
    private final JsonAdapter<Integer> nullableIntAdapter;
    /**
     * Looked up with Integer.TYPE for the primitive int name; fromJson still treats a null result
     * from it as an error.
     */
    private final JsonAdapter<Integer> intAdapter;
    private final JsonAdapter<QuestionType> questionTypeAdapter;
    private final JsonAdapter<Details> detailsAdapter;

    public QuestionJsonAdapter(Moshi moshi) {
        Intrinsics.checkParameterIsNotNull(moshi, "moshi");
        JsonReader.Options readerOptions = JsonReader.Options.of("unit", "name", "type", "props");
        Intrinsics.checkExpressionValueIsNotNull(readerOptions, "JsonReader.Options.of(\"u… \"name\", \"type\", \"props\")");
        this.options = readerOptions;
        Set emptySet = EmptySet.INSTANCE;
        JsonAdapter<Integer> unitAdapter = moshi.adapter(Integer.class, emptySet, "unit");
        Intrinsics.checkExpressionValueIsNotNull(unitAdapter, "moshi.adapter(Int::class…      emptySet(), \"unit\")");
        this.nullableIntAdapter = unitAdapter;
        JsonAdapter<Integer> nameAdapter = moshi.adapter(Integer.TYPE, emptySet, "name");
        Intrinsics.checkExpressionValueIsNotNull(nameAdapter, "moshi.adapter(Int::class.java, emptySet(), \"name\")");
        this.intAdapter = nameAdapter;
        JsonAdapter<QuestionType> typeAdapter = moshi.adapter(QuestionType.class, emptySet, "type");
        Intrinsics.checkExpressionValueIsNotNull(typeAdapter, "moshi.adapter(QuestionTy…java, emptySet(), \"type\")");
        this.questionTypeAdapter = typeAdapter;
        JsonAdapter<Details> propsAdapter = moshi.adapter(Details.class, emptySet, "props");
        Intrinsics.checkExpressionValueIsNotNull(propsAdapter, "moshi.adapter(Details::c…mptySet(),\n      \"props\")");
        this.detailsAdapter = propsAdapter;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(39);
        sb.append("GeneratedJsonAdapter(");
        sb.append("Question");
        sb.append(')');
        String obj = sb.toString();
        Intrinsics.checkExpressionValueIsNotNull(obj, "StringBuilder(capacity).…builderAction).toString()");
        return obj;
    }

    /**
     * Each local stays null until its key is seen, which is how the final checks detect a missing
     * property; if a key repeats, the later value overwrites the earlier one.
     */
    @Override
    public Question fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkParameterIsNotNull(jsonReader, "reader");
        jsonReader.beginObject();
        Integer name = null;
        Details details = null;
        Integer unit = null;
        QuestionType questionType = null;
        while (jsonReader.hasNext()) {
            // Returns the key's position in options, or -1 for a name not in the table.
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    unit = this.nullableIntAdapter.fromJson(jsonReader);
                } else if (index != 1) {
                    if (index != 2) {
                        // Index 3 is the only known key left; the assignment happens inside the
                        // condition, so a null props fails at once.
                        if (index == 3 && (details = this.detailsAdapter.fromJson(jsonReader)) == null) {
                            JsonDataException exception = Util.unexpectedNull("props", "props", jsonReader);
                            Intrinsics.checkExpressionValueIsNotNull(exception, "Util.unexpectedNull(\"pro…ops\",\n            reader)");
                            throw exception;
                        }
                    } else if ((questionType = this.questionTypeAdapter.fromJson(jsonReader)) == null) {
                        JsonDataException exception = Util.unexpectedNull("type", "type", jsonReader);
                        Intrinsics.checkExpressionValueIsNotNull(exception, "Util.unexpectedNull(\"typ…          \"type\", reader)");
                        throw exception;
                    }
                } else {
                    Integer value = this.intAdapter.fromJson(jsonReader);
                    if (value == null) {
                        JsonDataException exception = Util.unexpectedNull("name", "name", jsonReader);
                        Intrinsics.checkExpressionValueIsNotNull(exception, "Util.unexpectedNull(\"name\", \"name\", reader)");
                        throw exception;
                    }
                    name = Integer.valueOf(value.intValue());
                }
            } else {
                // An unknown key is consumed together with its value so the reader stays aligned
                // on the next name.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Missing properties are checked in the order name, type, props, so only the first gap is
        // reported: for {"unit":1} the error reports name.
        if (name == null) {
            JsonDataException exception = Util.missingProperty("name", "name", jsonReader);
            Intrinsics.checkExpressionValueIsNotNull(exception, "Util.missingProperty(\"name\", \"name\", reader)");
            throw exception;
        } else if (questionType == null) {
            JsonDataException exception = Util.missingProperty("type", "type", jsonReader);
            Intrinsics.checkExpressionValueIsNotNull(exception, "Util.missingProperty(\"type\", \"type\", reader)");
            throw exception;
        } else if (details != null) {
            return new Question(unit, name.intValue(), questionType, details);
        } else {
            JsonDataException exception = Util.missingProperty("props", "props", jsonReader);
            Intrinsics.checkExpressionValueIsNotNull(exception, "Util.missingProperty(\"props\", \"props\", reader)");
            throw exception;
        }
    }

    /**
     * Writes all four keys in the order unit, name, type, props; unit's value, possibly null, goes
     * to the nullable adapter.
     */
    @Override
    public void toJson(JsonWriter jsonWriter, Question question) throws IOException {
        Intrinsics.checkParameterIsNotNull(jsonWriter, "writer");
        if (question != null) {
            jsonWriter.beginObject();
            jsonWriter.name("unit");
            this.nullableIntAdapter.toJson(jsonWriter, question.getUnit());
            jsonWriter.name("name");
            this.intAdapter.toJson(jsonWriter, Integer.valueOf(question.getName()));
            jsonWriter.name("type");
            this.questionTypeAdapter.toJson(jsonWriter, question.getType());
            jsonWriter.name("props");
            this.detailsAdapter.toJson(jsonWriter, question.getProps());
            jsonWriter.endObject();
            return;
        }
        // A null Question is rejected here rather than written as JSON null.
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
}
