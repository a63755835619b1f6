/*
 * Converts DiscordToken to and from a JSON object whose single key, token, is required and must
 * not be null. fromJson skips any other name, then either builds the DiscordToken or throws a
 * JsonDataException. toJson writes the one key back.
 */
package com.prireren.proguides.networking.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class DiscordTokenJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;

  /**
   * This adapter is obtained once in the constructor and used for both reading and writing token.
   */
  public final JsonAdapter<String> stringAdapter;

  public DiscordTokenJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("token");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"token\")");
    this.options = options;
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "token");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…mptySet(),\n      \"token\")");
    this.stringAdapter = stringAdapter;
  }

  @Override // com.squareup.moshi.JsonAdapter
  public Object fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String token = null;
    while (reader.hasNext()) {
      int index = reader.selectName(this.options);
      // selectName gives -1 for names not in options, and those are skipped along with their
      // value.
      if (index != -1) {
        if (index == 0) {
          token = this.stringAdapter.fromJson(reader);
          // An explicit null fails here with an error naming the property and JSON key; an absent
          // key fails after the loop instead.
          if (token == null) {
            JsonDataException exception = Util.unexpectedNull("token", "token", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"token\", \u2026ken\",\n            reader)");
            throw exception;
          }
        }
      } else {
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    // Example: {"token":"t","x":1} returns a DiscordToken holding t, while {} throws
    // missingProperty.
    if (token != null) {
      return new DiscordToken(token);
    }
    JsonDataException exception = Util.missingProperty("token", "token", reader);
    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"token\", \"token\", reader)");
    throw exception;
  }

  @Override // com.squareup.moshi.JsonAdapter
  public void toJson(JsonWriter writer, Object value) throws IOException {
    DiscordToken discordToken = (DiscordToken) value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (discordToken != null) {
      writer.beginObject();
      writer.name("token");
      // Only token is written; accessToken holds the same value and is not serialized.
      this.stringAdapter.toJson(writer, discordToken.token);
      writer.endObject();
      return;
    }
    throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }

  @Override
  public String toString() {
    Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(DiscordToken)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(DiscordToken)";
  }
}
