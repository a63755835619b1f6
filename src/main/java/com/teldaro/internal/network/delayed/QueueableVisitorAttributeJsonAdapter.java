package com.teldaro.internal.network.delayed;

import b.p.a.JsonDataException;
import b.p.a.JsonReader;
import b.p.a.JsonWriter;
import b.p.a.JsonAdapter;
import b.p.a.Moshi;
import b.p.a.h0.Util;

import java.io.IOException;
import java.util.Objects;

import y.q.EmptySet;
import y.u.c.Intrinsics;

/**
 * Reads and writes an object with "key", "value" and "requestMetadata". All three are required and
 * non-null on read: a null fails at once, and an absent one fails when the object ends.
 */
public final class QueueableVisitorAttributeJsonAdapter extends JsonAdapter<QueueableVisitorAttribute> {
    private final JsonAdapter<Object> anyAdapter;
    private final JsonReader.Options options;
    private final JsonAdapter<RequestMetadata> requestMetadataAdapter;
    private final JsonAdapter<String> stringAdapter;

    public QueueableVisitorAttributeJsonAdapter(Moshi moshi) {
        Intrinsics.f(moshi, "moshi");
        // Option indices 0, 1 and 2 follow this name order, and fromJson dispatches on them.
        // Reordering the names here means reordering those branches.
        JsonReader.Options readerOptions = JsonReader.Options.of("key", "value", "requestMetadata");
        Intrinsics.b(readerOptions, "JsonReader.Options.of(\"k\u2026alue\", \"requestMetadata\")");
        this.options = readerOptions;
        EmptySet emptySet = EmptySet.a;
        JsonAdapter<String> keyAdapter = moshi.adapter(String.class, emptySet, "key");
        Intrinsics.b(keyAdapter, "moshi.adapter(String::cl\u2026 emptySet(),\n      \"key\")");
        this.stringAdapter = keyAdapter;
        // Value is typed Object, so its JSON shape depends on the value's runtime class on write
        // and on the JSON token on read.
        JsonAdapter<Object> valueAdapter = moshi.adapter(Object.class, emptySet, "value");
        Intrinsics.b(valueAdapter, "moshi.adapter(Any::class\u2026ava, emptySet(), \"value\")");
        this.anyAdapter = valueAdapter;
        JsonAdapter<RequestMetadata> metadataAdapter = moshi.adapter(RequestMetadata.class, emptySet, "requestMetadata");
        Intrinsics.b(metadataAdapter, "moshi.adapter(RequestMet\u2026Set(), \"requestMetadata\")");
        this.requestMetadataAdapter = metadataAdapter;
    }

    @Override
    public QueueableVisitorAttribute fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.f(jsonReader, "reader");
        jsonReader.b();
        // Null here means "not seen yet". A repeated name overwrites the earlier value.
        String key = null;
        Object value = null;
        RequestMetadata requestMetadata = null;
        while (true) {
            boolean hasNext = jsonReader.g();
            if (hasNext) {
                int index = jsonReader.W(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                requestMetadata = this.requestMetadataAdapter.fromJson(jsonReader);
                                if (requestMetadata == null) {
                                    JsonDataException exception = Util.n("requestMetadata", "requestMetadata", jsonReader);
                                    Intrinsics.b(exception, "Util.unexpectedNull(\"req\u2026requestMetadata\", reader)");
                                    throw exception;
                                }
                            }
                        } else {
                            value = this.anyAdapter.fromJson(jsonReader);
                            if (value == null) {
                                // The error names the property "value_", while the JSON name stays
                                // "value".
                                JsonDataException exception = Util.n("value_", "value", jsonReader);
                                Intrinsics.b(exception, "Util.unexpectedNull(\"val\u2026lue\",\n            reader)");
                                throw exception;
                            }
                        }
                    } else {
                        key = this.stringAdapter.fromJson(jsonReader);
                        if (key == null) {
                            JsonDataException exception = Util.n("key", "key", jsonReader);
                            Intrinsics.b(exception, "Util.unexpectedNull(\"key\", \"key\", reader)");
                            throw exception;
                        }
                    }
                } else {
                    jsonReader.f0();
                    jsonReader.k0();
                }
            } else {
                jsonReader.e();
                // Missing properties are reported in the order key, value, requestMetadata, so an
                // empty object fails on key.
                if (key == null) {
                    JsonDataException exception = Util.g("key", "key", jsonReader);
                    Intrinsics.b(exception, "Util.missingProperty(\"key\", \"key\", reader)");
                    throw exception;
                } else if (value == null) {
                    JsonDataException exception = Util.g("value_", "value", jsonReader);
                    Intrinsics.b(exception, "Util.missingProperty(\"value_\", \"value\", reader)");
                    throw exception;
                } else if (requestMetadata != null) {
                    return new QueueableVisitorAttribute(key, value, requestMetadata);
                } else {
                    JsonDataException exception = Util.g("requestMetadata", "requestMetadata", jsonReader);
                    Intrinsics.b(exception, "Util.missingProperty(\"re\u2026requestMetadata\", reader)");
                    throw exception;
                }
            }
        }
    }

    @Override
    public String toString() {
        // 47 is the exact length of "GeneratedJsonAdapter(QueueableVisitorAttribute)": 20 + 1 + 25
        // + 1.
        StringBuilder sb = new StringBuilder(47);
        sb.append("GeneratedJsonAdapter");
        sb.append('(');
        sb.append("QueueableVisitorAttribute");
        sb.append(')');
        return sb.toString();
    }

    @Override
    public void toJson(JsonWriter jsonWriter, QueueableVisitorAttribute queueableVisitorAttribute) throws IOException {
        Intrinsics.f(jsonWriter, "writer");
        // Accepts non-null only; nullable writes need the adapter wrapped with nullSafe().
        Objects.requireNonNull(queueableVisitorAttribute, "value was null! Wrap in .nullSafe() to write nullable values.");
        // All three names are always written, in the same order as the options.
        jsonWriter.b();
        jsonWriter.m("key");
        this.stringAdapter.toJson(jsonWriter, queueableVisitorAttribute.getKey());
        jsonWriter.m("value");
        this.anyAdapter.toJson(jsonWriter, queueableVisitorAttribute.getValue());
        jsonWriter.m("requestMetadata");
        this.requestMetadataAdapter.toJson(jsonWriter, queueableVisitorAttribute.getRequestMetadata());
        jsonWriter.f();
    }
}
