/*
 * Moshi adapter that converts a JSON object with keys comparator, value and target to and from a
 * RoutingOption. It works like QuestionJsonAdapter: delegate adapters are looked up once in the
 * constructor, a key table's positions drive the field switch in fromJson, and toJson writes the
 * keys in a fixed order. comparator is optional and may be null. value accepts any non-null JSON
 * value the Object adapter produces, and target must be a non-null int.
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

public final class RoutingOptionJsonAdapter extends JsonAdapter<RoutingOption> {
    /**
     * Positions give the indices fromJson switches on: 0 comparator, 1 value, 2 target.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<Comparator2> nullableComparatorAdapter;
    /**
     * Obtained for Object.class, so value can be any JSON shape the resolved Object adapter reads,
     * such as a string, number, list or object.
     */
    private final JsonAdapter<Object> anyAdapter;
    private final JsonAdapter<Integer> intAdapter;

    public RoutingOptionJsonAdapter(Moshi moshi) {
        Intrinsics.checkParameterIsNotNull(moshi, "moshi");
        JsonReader.Options readerOptions = JsonReader.Options.of("comparator", "value", "target");
        Intrinsics.checkExpressionValueIsNotNull(readerOptions, "JsonReader.Options.of(\"c…ator\", \"value\", \"target\")");
        this.options = readerOptions;
        Set emptySet = EmptySet.INSTANCE;
        JsonAdapter<Comparator2> comparatorAdapter = moshi.adapter(Comparator2.class, emptySet, "comparator");
        Intrinsics.checkExpressionValueIsNotNull(comparatorAdapter, "moshi.adapter(Comparator…emptySet(), \"comparator\")");
        this.nullableComparatorAdapter = comparatorAdapter;
        JsonAdapter<Object> valueAdapter = moshi.adapter(Object.class, emptySet, "value");
        Intrinsics.checkExpressionValueIsNotNull(valueAdapter, "moshi.adapter(Any::class…ava, emptySet(), \"value\")");
        this.anyAdapter = valueAdapter;
        JsonAdapter<Integer> targetAdapter = moshi.adapter(Integer.TYPE, emptySet, "target");
        Intrinsics.checkExpressionValueIsNotNull(targetAdapter, "moshi.adapter(Int::class…va, emptySet(), \"target\")");
        this.intAdapter = targetAdapter;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(38);
        sb.append("GeneratedJsonAdapter(");
        sb.append("RoutingOption");
        sb.append(')');
        String obj = sb.toString();
        Intrinsics.checkExpressionValueIsNotNull(obj, "StringBuilder(capacity).…builderAction).toString()");
        return obj;
    }

    /**
     * Each local stays null until its key appears, and a repeated key overwrites the earlier
     * value.
     */
    @Override
    public RoutingOption fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkParameterIsNotNull(jsonReader, "reader");
        jsonReader.beginObject();
        Comparator2 comparator = null;
        Object value = null;
        Integer target = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    // A null or absent comparator is allowed; the RoutingOption is then built with
                    // a null comparator.
                    comparator = this.nullableComparatorAdapter.fromJson(jsonReader);
                } else if (index != 1) {
                    // Only index 2 remains among the known keys, so this test never fails for a
                    // matched name.
                    if (index == 2) {
                        Integer targetValue = this.intAdapter.fromJson(jsonReader);
                        if (targetValue == null) {
                            JsonDataException exception = Util.unexpectedNull("target", "target", jsonReader);
                            Intrinsics.checkExpressionValueIsNotNull(exception, "Util.unexpectedNull(\"tar…get\",\n            reader)");
                            throw exception;
                        }
                        target = Integer.valueOf(targetValue.intValue());
                    }
                } else {
                    value = this.anyAdapter.fromJson(jsonReader);
                    if (value == null) {
                        // The first argument is the property name used in the message and the
                        // second is the JSON key, which is why they differ here.
                        JsonDataException exception = Util.unexpectedNull("value_", "value", jsonReader);
                        Intrinsics.checkExpressionValueIsNotNull(exception, "Util.unexpectedNull(\"val…lue\",\n            reader)");
                        throw exception;
                    }
                }
            } else {
                // Skips an unknown key and its whole value, nested objects included, so parsing
                // resumes at the next name.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // value is checked before target, so for {"comparator":"eq","target":3} the error reports
        // value, and for {"value":5} it reports target.
        if (value == null) {
            JsonDataException exception = Util.missingProperty("value_", "value", jsonReader);
            Intrinsics.checkExpressionValueIsNotNull(exception, "Util.missingProperty(\"value_\", \"value\", reader)");
            throw exception;
        } else if (target != null) {
            return new RoutingOption(comparator, value, target.intValue());
        } else {
            JsonDataException exception = Util.missingProperty("target", "target", jsonReader);
            Intrinsics.checkExpressionValueIsNotNull(exception, "Util.missingProperty(\"target\", \"target\", reader)");
            throw exception;
        }
    }

    /**
     * Writes comparator even when it is null, then value and target; the int target is boxed for
     * the delegate.
     */
    @Override
    public void toJson(JsonWriter jsonWriter, RoutingOption routingOption) throws IOException {
        Intrinsics.checkParameterIsNotNull(jsonWriter, "writer");
        if (routingOption != null) {
            jsonWriter.beginObject();
            jsonWriter.name("comparator");
            this.nullableComparatorAdapter.toJson(jsonWriter, routingOption.getComparator());
            jsonWriter.name("value");
            this.anyAdapter.toJson(jsonWriter, routingOption.getValue());
            jsonWriter.name("target");
            this.intAdapter.toJson(jsonWriter, Integer.valueOf(routingOption.getTarget()));
            jsonWriter.endObject();
            return;
        }
        // A null RoutingOption is refused instead of being emitted as JSON null.
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
}
