/*
 * Reads and writes OauthProvider as a JSON object with the keys id and provider, using a Long
 * adapter and a String adapter obtained once from Moshi in the constructor. fromJson walks the
 * object's keys, stores each known one in a local and builds the result after endObject. toJson
 * writes the two keys back in the same order.
 */
package com.prireren.proguides.networking.response.sso;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class OauthProviderJsonAdapter extends JsonAdapter<OauthProvider> {
  public final JsonReader.Options options;

  public final JsonAdapter<Long> longAdapter;

  public final JsonAdapter<String> stringAdapter;

  public OauthProviderJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is id and index 1 is provider, matching the case labels in fromJson.
        JsonReader.Options options = JsonReader.Options.of("id", "provider");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"id\", \"provider\")");
    this.options = options;

        JsonAdapter<Long> longAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "id");
    Intrinsics.checkNotNullExpressionValue(longAdapter, "moshi.adapter(Long::clas\u2026,\n      emptySet(), \"id\")");
    this.longAdapter = longAdapter;

        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "provider");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl\u2026  emptySet(), \"provider\")");
    this.stringAdapter = stringAdapter;
  }

    @Override
  public OauthProvider fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    Long id = null;
    String provider = null;
    while (reader.hasNext()) {
      // Keys outside the options give -1 and are skipped with their values, so extra fields are
      // ignored. Neither field is checked for null, so {} yields an entry with both fields null.
      switch (reader.selectName(this.options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
          case 0:
          id = this.longAdapter.fromJson(reader);
          break;
          case 1:
          provider = this.stringAdapter.fromJson(reader);
          break;
      }
    }

    reader.endObject();
    // The result is built only once the whole object has been consumed, so the reader is left
    // positioned after the closing brace.
    return new OauthProvider(id,provider);
  }

    @Override
  public void toJson(JsonWriter writer, OauthProvider value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
       if (value_ == null) {
        // Only a null top-level value is rejected here; a caller that needs to write null wraps
        // this adapter with nullSafe().
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
        writer.beginObject();
    writer.name("id");
    this.longAdapter.toJson(writer, value_.id);
    writer.name("provider");
    this.stringAdapter.toJson(writer, value_.provider);
    writer.endObject();
  }

    @Override
  public String toString() {
    Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(OauthProvider)", "StringBuilder(capacity).\u2026builderAction).toString()");
    return "GeneratedJsonAdapter(OauthProvider)";
  }
}
