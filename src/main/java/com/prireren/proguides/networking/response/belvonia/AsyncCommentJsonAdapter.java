/*
 * Converts an AsyncComment to and from a JSON object with the keys at and comment, using one
 * shared String adapter for both values. The constructor builds the key options once so fromJson
 * can match each name by index, and toJson writes the same two keys in a fixed order.
 */
package com.prireren.proguides.networking.response.belvonia;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class AsyncCommentJsonAdapter extends JsonAdapter<AsyncComment> {
  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  public AsyncCommentJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is at and index 1 is comment, and the case labels in fromJson depend on this
        // order.
        JsonReader.Options options = JsonReader.Options.of("at", "comment");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"at\", \"comment\")");
    this.options = options;

        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE,
        "at");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl\u2026,\n      emptySet(), \"at\")");
    this.stringAdapter = stringAdapter;
  }

    @Override
  public AsyncComment fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String at = null;
    String comment = null;
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options, and that key and its value are skipped,
      // so extra fields in the payload do not fail parsing; a repeated key overwrites the earlier
      // value.
      switch (reader.selectName(this.options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
          case 0:
          at = this.stringAdapter.fromJson(reader);
          break;
          case 1:
          comment = this.stringAdapter.fromJson(reader);
          break;
      }
    }

    reader.endObject();
    // Neither value is checked, so a missing key or a JSON null leaves that field null; for
    // example {"comment":"ok"} yields at and timestamp both null.
    return new AsyncComment(at,comment);
  }

    @Override
  public void toJson(JsonWriter writer, AsyncComment value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
       if (value_ == null) {
        // Only a null top-level value is rejected here; null fields inside a non-null value are
        // handed to the String adapter as they are.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
        writer.beginObject();
    writer.name("at");
    this.stringAdapter.toJson(writer, value_.at);
    writer.name("comment");
    this.stringAdapter.toJson(writer, value_.comment);
    writer.endObject();
  }

    @Override
  public String toString() {
    Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(AsyncComment)", "StringBuilder(capacity).\u2026builderAction).toString()");
    return "GeneratedJsonAdapter(AsyncComment)";
  }
}
