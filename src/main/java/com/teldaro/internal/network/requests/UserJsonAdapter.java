package com.teldaro.internal.network.requests;

import b.p.a.JsonAdapter;
import b.p.a.JsonReader;
import b.p.a.JsonWriter;
import b.p.a.Moshi;

import java.util.Objects;

import y.q.EmptySet;
import y.u.c.Intrinsics;

/**
 * userId is optional. An absent key, an explicit null and an object holding only unknown names all
 * produce a User with a null userId.
 */
public final class UserJsonAdapter extends JsonAdapter<User> {
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonReader.Options options;

    public UserJsonAdapter(Moshi moshi) {
        Intrinsics.f(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("userId");
        Intrinsics.b(options, "JsonReader.Options.of(\"userId\")");
        this.options = options;
        JsonAdapter<String> nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "userId");
        Intrinsics.b(nullableStringAdapter, "moshi.adapter(String::cl\u2026    emptySet(), \"userId\")");
        this.nullableStringAdapter = nullableStringAdapter;
    }

    @Override // b.p.a.JsonAdapter
    public User fromJson(JsonReader jsonReader) {
        Intrinsics.f(jsonReader, "reader");
        jsonReader.beginObject();
        String userId = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    // A repeated userId key keeps its last value, including a later explicit null.
                    userId = this.nullableStringAdapter.fromJson(jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return new User(userId);
    }

    @Override // b.p.a.JsonAdapter
    public void toJson(JsonWriter jsonWriter, User user) {
        Intrinsics.f(jsonWriter, "writer");
        Objects.requireNonNull(user, "value was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("userId");
        // A null userId is written as null or dropped, depending on the writer's serializeNulls
        // setting.
        this.nullableStringAdapter.toJson(jsonWriter, user.getUserId());
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.b("GeneratedJsonAdapter(User)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(User)";
    }
}
