/*
 * Converts UserRequest to and from a JSON object with keys username, email and password, all
 * strings read by one shared adapter. fromJson loops over the object's names, maps each to an
 * index through options, skips unknown keys and throws on an explicit null. After the object ends
 * it checks the three values in order and builds the request only when none is missing. toJson
 * writes the three keys in a fixed order.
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

public final class UserRequestJsonAdapter extends JsonAdapter {

    /**
     * Indexes 0, 1 and 2 here select username, email and password in fromJson's if-chain;
     * reordering one without the other would put values into the wrong fields.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public UserRequestJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("username", "email", "password");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"username\", \"email\", \"password\")");
        options = of;

        Class cls = String.class;
        Set emptySet = EmptySet.INSTANCE;
        // The same String adapter is reused for all three fields.
        JsonAdapter adapter = moshi.adapter(cls, emptySet, "username");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026ySet(),\n      \"username\")");
        stringAdapter = adapter;
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String username = null;
        // Requires the next token to open an object; any other token makes beginObject throw.
        reader.beginObject();
        String email = null;
        String password = null;
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            // -1 means the key is not in options; skipping both name and value keeps the reader at
            // the next entry.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                // A repeated key overwrites the earlier value, and a JSON null throws right away.
                username = (String) stringAdapter.fromJson(reader);
                if (username == null) {
                    JsonDataException exception = Util.unexpectedNull("username",
                                                        "username", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"username\u2026      \"username\", reader)");
                    throw exception;
                }
            } else if (index == 1) {
                // Same rule as for username: a later duplicate wins and null is rejected.
                email = (String) stringAdapter.fromJson(reader);
                if (email == null) {
                    JsonDataException exception = Util.unexpectedNull("email", "email",
                        reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"email\", \u2026ail\",\n            reader)");
                    throw exception;
                }
            } else if (index == 2) {
                // Same rule again for password.
                password = (String) stringAdapter.fromJson(reader);
                if (password == null) {
                    JsonDataException exception = Util.unexpectedNull("password",
                                                        "password", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"password\u2026      \"password\", reader)");
                    throw exception;
                }
            }
        }
        reader.endObject();
        // Checked in the order username, email, password, so with several keys missing only the
        // first is named; e.g. {"password":"p"} fails on username.
        if (username == null) {
            JsonDataException exception = Util.missingProperty("username",
                                                "username", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"username\", \"username\", reader)");
            throw exception;
        }
        if (email == null) {
            JsonDataException exception = Util.missingProperty("email",
                                                 "email", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"email\", \"email\", reader)");
            throw exception;
        }
        if (password != null) {
            return new UserRequest(username, email, password);
        }
        JsonDataException exception = Util.missingProperty("password",
                                             "password", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"password\", \"password\", reader)");
        throw exception;
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Rejects null before writing, so the writer gets no half-open object.
        Objects.requireNonNull(obj, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("username");
        stringAdapter.toJson(writer, ((UserRequest) obj).username);
        writer.name("email");
        stringAdapter.toJson(writer, ((UserRequest) obj).email);
        writer.name("password");
        stringAdapter.toJson(writer, ((UserRequest) obj).password);
        writer.endObject();
    }

    @Override
    public String toString() {
        // 36 is only the starting capacity; the text is GeneratedJsonAdapter(UserRequest).
        StringBuilder sb = new StringBuilder(36);
        sb.append("GeneratedJsonAdapter(");
        sb.append("UserRequest");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).\u2026builderAction).toString()");
        return sb2;
    }
}
