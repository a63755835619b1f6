/*
 * Converts SSOResponse to and from a JSON object with the keys success, user_id, username and
 * email. It uses one adapter each for Boolean and Long, and one String adapter shared by username
 * and email. fromJson collects the four values as it meets their keys and passes them to the
 * four-argument constructor, so no key is required and any absent one stays null. toJson emits the
 * keys in the same order.
 */
package com.prireren.proguides.networking.response.sso;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class SSOResponseJsonAdapter extends JsonAdapter<SSOResponse> {
  public final JsonReader.Options options;

  public final JsonAdapter<Boolean> booleanAdapter;

  public final JsonAdapter<Long> longAdapter;

  public final JsonAdapter<String> stringAdapter;

  public SSOResponseJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
        // A key's position here is its case number in fromJson: success is 0, user_id 1, username
        // 2 and email 3.
        JsonReader.Options options = JsonReader.Options.of("success", "user_id", "username", "email");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"success\", \"user_id\")");
    this.options = options;

        JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "success");
    Intrinsics.checkNotNullExpressionValue(booleanAdapter, "moshi.adapter(Boolean::c\u2026e, emptySet(), \"success\")");
    this.booleanAdapter = booleanAdapter;

        JsonAdapter<Long> longAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "userId");
    Intrinsics.checkNotNullExpressionValue(longAdapter, "moshi.adapter(Long::clas\u2026    emptySet(), \"userId\")");
    this.longAdapter = longAdapter;

    // One String adapter serves both username and email, since Moshi picks the adapter by Java
    // type alone.
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "username");
    this.stringAdapter = stringAdapter;
  }

    @Override
  public SSOResponse fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    Boolean success = null;
    Long userId = null;
    String username = null;
    String email = null;
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped with their values; for example
      // {"success":true,"user_id":5,"extra":1} ignores extra and builds a response with username
      // and email null.
      switch (reader.selectName(this.options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
          case 0:
          success = this.booleanAdapter.fromJson(reader);
          break;
          case 1:
          userId = this.longAdapter.fromJson(reader);
          break;
          case 2:
          username = this.stringAdapter.fromJson(reader);
          break;
          case 3:
          email = this.stringAdapter.fromJson(reader);
          break;
      }
    }

    reader.endObject();
    // The four-argument constructor keeps the username and email read from JSON; the two-argument
    // one would set them to null.
    return new SSOResponse(success, userId, username, email);
  }

    @Override
  public void toJson(JsonWriter writer, SSOResponse value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
       if (value_ == null) {
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
        writer.beginObject();
    writer.name("success");
    this.booleanAdapter.toJson(writer, value_.success);
    writer.name("user_id");
    this.longAdapter.toJson(writer, value_.userId);
    writer.name("username");
    this.stringAdapter.toJson(writer, value_.username);
    writer.name("email");
    this.stringAdapter.toJson(writer, value_.email);
    writer.endObject();
  }

    @Override
  public String toString() {
    Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(SSOResponse)", "StringBuilder(capacity).\u2026builderAction).toString()");
    return "GeneratedJsonAdapter(SSOResponse)";
  }
}
