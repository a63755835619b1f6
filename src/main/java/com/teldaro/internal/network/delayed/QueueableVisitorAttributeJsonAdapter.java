/*
 * Converts QueueableVisitorAttribute to and from a JSON object with the members key, value and
 * requestMetadata. Each member goes to an adapter that is obtained once from the Moshi instance at
 * construction. Reading accepts the members in any order and skips unknown ones. It throws a
 * JsonDataException when a member is null or absent. Writing always emits all three members in a
 * fixed order, and the metadata member goes through whatever adapter Moshi supplies for
 * RequestMetadata.
 */
package com.teldaro.internal.network.delayed;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class QueueableVisitorAttributeJsonAdapter extends JsonAdapter<QueueableVisitorAttribute> {
    /**
     * Moshi's Object adapter picks an adapter by the value's runtime type when writing. When
     * reading it returns maps, lists, strings, doubles or booleans, so a number written from an
     * Integer reads back as a Double.
     */
    private final JsonAdapter<Object> anyAdapter;
    private final JsonReader.Options options;
    private final JsonAdapter<RequestMetadata> requestMetadataAdapter;
    private final JsonAdapter<String> stringAdapter;

    public QueueableVisitorAttributeJsonAdapter(Moshi moshi) {
        Intrinsics.checkParameterIsNotNull(moshi, "moshi");
        // selectName reports these names as indexes 0, 1 and 2, and the branches in fromJson
        // depend on that order.
        JsonReader.Options readerOptions = JsonReader.Options.of("key", "value", "requestMetadata");
        Intrinsics.checkExpressionValueIsNotNull(readerOptions, "JsonReader.Options.of(\"k\u2026alue\", \"requestMetadata\")");
        this.options = readerOptions;
        EmptySet emptySet = EmptySet.INSTANCE;
        // An empty qualifier set asks for the plain adapter of each type. The trailing name is
        // used only in Moshi's error messages.
        JsonAdapter<String> keyAdapter = moshi.adapter(String.class, emptySet, "key");
        Intrinsics.checkExpressionValueIsNotNull(keyAdapter, "moshi.adapter(String::cl\u2026 emptySet(),\n      \"key\")");
        this.stringAdapter = keyAdapter;
        JsonAdapter<Object> valueAdapter = moshi.adapter(Object.class, emptySet, "value");
        Intrinsics.checkExpressionValueIsNotNull(valueAdapter, "moshi.adapter(Any::class\u2026ava, emptySet(), \"value\")");
        this.anyAdapter = valueAdapter;
        JsonAdapter<RequestMetadata> metadataAdapter = moshi.adapter(RequestMetadata.class, emptySet, "requestMetadata");
        Intrinsics.checkExpressionValueIsNotNull(metadataAdapter, "moshi.adapter(RequestMet\u2026Set(), \"requestMetadata\")");
        this.requestMetadataAdapter = metadataAdapter;
    }

    @Override
    public QueueableVisitorAttribute fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkParameterIsNotNull(jsonReader, "reader");
        jsonReader.beginObject();
        String key = null;
        Object value = null;
        RequestMetadata requestMetadata = null;
        while (true) {
            boolean hasNext = jsonReader.hasNext();
            if (hasNext) {
                // A name outside the options gives -1 and is skipped together with its value. A
                // member that appears twice keeps its later value.
                int index = jsonReader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                requestMetadata = this.requestMetadataAdapter.fromJson(jsonReader);
                                // A JSON null fails here at once, naming the member and the reader
                                // path, rather than waiting for the missing-member checks at the
                                // end.
                                if (requestMetadata == null) {
                                    JsonDataException exception = Util.unexpectedNull("requestMetadata", "requestMetadata", jsonReader);
                                    Intrinsics.checkExpressionValueIsNotNull(exception, "Util.unexpectedNull(\"req\u2026requestMetadata\", reader)");
                                    throw exception;
                                }
                            }
                        } else {
                            value = this.anyAdapter.fromJson(jsonReader);
                            if (value == null) {
                                JsonDataException exception = Util.unexpectedNull("value_", "value", jsonReader);
                                Intrinsics.checkExpressionValueIsNotNull(exception, "Util.unexpectedNull(\"val\u2026lue\",\n            reader)");
                                throw exception;
                            }
                        }
                    } else {
                        key = this.stringAdapter.fromJson(jsonReader);
                        if (key == null) {
                            JsonDataException exception = Util.unexpectedNull("key", "key", jsonReader);
                            Intrinsics.checkExpressionValueIsNotNull(exception, "Util.unexpectedNull(\"key\", \"key\", reader)");
                            throw exception;
                        }
                    }
                } else {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            } else {
                // Absence is checked only after the whole object is consumed, in the order key,
                // value, requestMetadata, so only the first missing member is reported. For input
                // {"key":"k"} the error names value.
                jsonReader.endObject();
                if (key == null) {
                    JsonDataException exception = Util.missingProperty("key", "key", jsonReader);
                    Intrinsics.checkExpressionValueIsNotNull(exception, "Util.missingProperty(\"key\", \"key\", reader)");
                    throw exception;
                } else if (value == null) {
                    JsonDataException exception = Util.missingProperty("value_", "value", jsonReader);
                    Intrinsics.checkExpressionValueIsNotNull(exception, "Util.missingProperty(\"value_\", \"value\", reader)");
                    throw exception;
                } else if (requestMetadata != null) {
                    return new QueueableVisitorAttribute(key, value, requestMetadata);
                } else {
                    JsonDataException exception = Util.missingProperty("requestMetadata", "requestMetadata", jsonReader);
                    Intrinsics.checkExpressionValueIsNotNull(exception, "Util.missingProperty(\"re\u2026requestMetadata\", reader)");
                    throw exception;
                }
            }
        }
    }

    @Override
    public String toString() {
        // The capacity 47 is exactly the length of the result,
        // GeneratedJsonAdapter(QueueableVisitorAttribute).
        StringBuilder sb = new StringBuilder(47);
        sb.append("GeneratedJsonAdapter");
        sb.append('(');
        sb.append("QueueableVisitorAttribute");
        sb.append(')');
        return sb.toString();
    }

    @Override
    public void toJson(JsonWriter jsonWriter, QueueableVisitorAttribute queueableVisitorAttribute) throws IOException {
        Intrinsics.checkParameterIsNotNull(jsonWriter, "writer");
        // A null attribute throws instead of being written as JSON null. A caller that needs null
        // output must wrap this adapter with nullSafe.
        Objects.requireNonNull(queueableVisitorAttribute, "value was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("key");
        // Members are written in the same order as the reader options, though reading does not
        // depend on order.
        this.stringAdapter.toJson(jsonWriter, queueableVisitorAttribute.getKey());
        jsonWriter.name("value");
        this.anyAdapter.toJson(jsonWriter, queueableVisitorAttribute.getValue());
        jsonWriter.name("requestMetadata");
        this.requestMetadataAdapter.toJson(jsonWriter, queueableVisitorAttribute.getRequestMetadata());
        jsonWriter.endObject();
    }
}
