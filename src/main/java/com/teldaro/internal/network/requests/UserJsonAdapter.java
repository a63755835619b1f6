/*
 * Converts User to and from a JSON object with the single key userId. fromJson throws nothing over
 * missing or null fields: an absent userId, a JSON null and unknown keys all still produce a User,
 * with userId null in the first two cases. toJson always writes the userId key.
 */
package com.teldaro.internal.network.requests;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class UserJsonAdapter extends JsonAdapter<User> {
    /**
     * Reads of userId are not null-checked, because User accepts a null id.
     */
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonReader.Options options;

    public UserJsonAdapter(Moshi moshi) {
        Intrinsics.checkParameterIsNotNull(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("userId");
        Intrinsics.checkExpressionValueIsNotNull(options, "JsonReader.Options.of(\"userId\")");
        this.options = options;
        JsonAdapter<String> nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "userId");
        Intrinsics.checkExpressionValueIsNotNull(nullableStringAdapter, "moshi.adapter(String::cl\u2026    emptySet(), \"userId\")");
        this.nullableStringAdapter = nullableStringAdapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public User fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkParameterIsNotNull(jsonReader, "reader");
        jsonReader.beginObject();
        String userId = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                // With one option the only match index is 0; a repeated userId key keeps its last
                // value.
                if (index == 0) {
                    userId = this.nullableStringAdapter.fromJson(jsonReader);
                }
            } else {
                // skipName is needed because selectName leaves an unmatched name unconsumed.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // There is no required-field check: an empty object {} yields User(userId=null).
        return new User(userId);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, User user) throws IOException {
        Intrinsics.checkParameterIsNotNull(jsonWriter, "writer");
        Objects.requireNonNull(user, "value was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("userId");
        // A null userId is passed to the nullable adapter rather than rejected.
        this.nullableStringAdapter.toJson(jsonWriter, user.getUserId());
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkExpressionValueIsNotNull("GeneratedJsonAdapter(User)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(User)";
    }
}
