/*
 * Converts OauthDisconnectionRequest to and from a JSON object with the keys provider_id,
 * new_password and confirm_password. The provider ID uses a Long adapter, and both password fields
 * share one String adapter. fromJson requires provider_id and fails if it is absent or null,
 * because the model stores it as a primitive long. The password keys may be missing or null, and
 * toJson writes all three keys in a fixed order.
 */
package com.prireren.proguides.networking.request.sso;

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

public final class OauthDisconnectionRequestJsonAdapter extends JsonAdapter<OauthDisconnectionRequest> {
    /**
     * selectName returns 0, 1 or 2 in this key order, and the branches in fromJson depend on it.
     */
    public final JsonReader.Options options = JsonReader.Options.of("provider_id", "new_password", "confirm_password");
    public final JsonAdapter<Long> providerIdAdapter;
    public final JsonAdapter<String> stringAdapter;

    public OauthDisconnectionRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Asks Moshi for its adapter for the primitive long type, held here as a
        // JsonAdapter<Long>.
        JsonAdapter<Long> adapter = moshi.adapter(long.class, EmptySet.INSTANCE, "providerId");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Long::clas…et(),\n      \"providerId\")");
        this.providerIdAdapter = adapter;
        JsonAdapter<String> adapter2 = moshi.adapter(String.class, EmptySet.INSTANCE, "newPassword");
        Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(String::cl…mptySet(), \"newPassword\")");
        this.stringAdapter = adapter2;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public OauthDisconnectionRequest fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // l stays null until provider_id is read. After the loop, that null check tells whether
        // the key was present.
        Long l = null;
        String str = null;
        String str2 = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName == 2) {
                            str2 = this.stringAdapter.fromJson(reader);
                        }
                    } else {
                        str = this.stringAdapter.fromJson(reader);
                    }
                } else {
                    l = this.providerIdAdapter.fromJson(reader);
                    // A null provider ID cannot fit the primitive field, so it fails with an error
                    // that names both providerId and provider_id.
                    if (l == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("providerId", "provider_id", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"provider…   \"provider_id\", reader)");
                        throw unexpectedNull;
                    }
                }
            } else {
                reader.skipName();
                // Unknown keys are skipped along with their values, keeping the reader aligned on
                // the next key.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: {"provider_id":7,"new_password":"a"} gives providerId 7, newPassword "a" and
        // confirmPassword null. {"new_password":"a"} falls through to the missing-property error.
        if (l != null) {
            return new OauthDisconnectionRequest(l.longValue(), str, str2);
        }
        JsonDataException missingProperty = Util.missingProperty("providerId", "provider_id", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"provide…\", \"provider_id\", reader)");
        throw missingProperty;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, OauthDisconnectionRequest oauthDisconnectionRequest) throws IOException {
        OauthDisconnectionRequest value = oauthDisconnectionRequest;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("provider_id");
        // The long is boxed with Long.valueOf to fit the Long adapter. The name call for
        // new_password follows on the same line, so the key order stays provider_id, new_password,
        // confirm_password.
        this.providerIdAdapter.toJson(writer, Long.valueOf(value.providerId)); writer.name("new_password");
        this.stringAdapter.toJson(writer, value.newPassword);
        writer.name("confirm_password");
        this.stringAdapter.toJson(writer, value.confirmPassword);
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(OauthDisconnectionRequest)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(OauthDisconnectionRequest)";
    }
}
