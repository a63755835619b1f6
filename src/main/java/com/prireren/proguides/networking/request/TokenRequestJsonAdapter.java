/*
 * Converts TokenRequest to and from a JSON object whose only known key is grant_type. fromJson
 * skips every other key and rejects an explicit null at once. After the object closes it throws if
 * the key never appeared. toJson writes just that one key. The string adapter is looked up once,
 * in the constructor.
 */
package com.prireren.proguides.networking.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class TokenRequestJsonAdapter extends JsonAdapter {

    /**
     * Holds only grant_type, so selectName yields 0 for it and -1 for any other key.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public TokenRequestJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("grant_type");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"grant_type\")");
        options = of;

        Class cls = String.class;
        Set emptySet = EmptySet.INSTANCE;
        JsonAdapter adapter = moshi.adapter(cls, emptySet, "grantType");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026Set(),\n      \"grantType\")");
        stringAdapter = adapter;
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String grantType = null;
        // Requires the next token to open an object; any other token makes beginObject throw.
        reader.beginObject();
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            // Unknown key: both name and value are consumed so the loop stays aligned with the
            // next entry.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                // If the key repeats, the last value wins.
                grantType = (String) stringAdapter.fromJson(reader);
                if (grantType == null) {
                    JsonDataException exception = Util.unexpectedNull("grantType",
                                                        "grant_type", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"grantTyp\u2026    \"grant_type\", reader)");
                    throw exception;
                }
            }
        }
        reader.endObject();
        // Reached only after endObject, so a key that never appeared leaves grantType null and
        // leads to the missing-property error below.
        if (grantType != null) {
            return new TokenRequest(grantType);
        }
        JsonDataException exception = Util.missingProperty("grantType",
                                    "grant_type", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"grantType\", \"grant_type\", reader)");
        throw exception;
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value throws before beginObject, so no partial object is written.
        Objects.requireNonNull(obj, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("grant_type");
        stringAdapter.toJson(writer, ((TokenRequest) obj).grantType);
        writer.endObject();
    }

    @Override
    public String toString() {
        // Yields GeneratedJsonAdapter(TokenRequest); 38 is only an initial capacity.
        StringBuilder sb = new StringBuilder(38);
        sb.append("GeneratedJsonAdapter(");
        sb.append("TokenRequest");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).\u2026builderAction).toString()");
        return sb2;
    }
}
