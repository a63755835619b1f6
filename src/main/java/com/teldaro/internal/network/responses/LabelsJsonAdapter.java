/*
 * Converts Labels to and from JSON objects with the keys "left" and "right", both required
 * non-null strings. One String adapter from Moshi serves both keys; fromJson collects them while
 * skipping unknown keys, then checks that both were seen before calling the Labels constructor,
 * and toJson writes left then right.
 */
package com.teldaro.internal.network.responses;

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

/** GENERATED */
public final class LabelsJsonAdapter extends JsonAdapter<Labels> {
  private final JsonReader.Options options;
  private final JsonAdapter<String> stringAdapter;

  public LabelsJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkParameterIsNotNull(moshi, "moshi");
    JsonReader.Options readerOptions =
        JsonReader.Options.of("left", "right");
    Intrinsics.checkExpressionValueIsNotNull(readerOptions, "JsonReader.Options.of(\"left\", \"right\")");
    options = readerOptions;
    JsonAdapter adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "left");
    Intrinsics.checkExpressionValueIsNotNull(adapter, "moshi.adapter(String::cl…emptySet(),\n      \"left\")");
    stringAdapter = adapter;
  }

  @Override
  public Labels fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkParameterIsNotNull(reader, "reader");
    reader.beginObject();
    String left = null;
    String right = null;
    // A key that repeats overwrites the earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      int index = reader.selectName(options);
      if (index != -1) {
        if (index != 0) {
          if (index == 1) {
            right = stringAdapter.fromJson(reader);
            // A JSON null for "right" fails at once with unexpectedNull, naming the key, instead
            // of being treated as absent.
            if (right == null) {
              JsonDataException exception = Util.unexpectedNull("right", "right", reader);
              Intrinsics.checkExpressionValueIsNotNull(exception, "Util.unexpectedNull(\"rig…ght\",\n            reader)");
              throw exception;
            }
          }
        } else {
          left = stringAdapter.fromJson(reader);
          if (left == null) {
            JsonDataException exception = Util.unexpectedNull("left", "left", reader);
            Intrinsics.checkExpressionValueIsNotNull(exception, "Util.unexpectedNull(\"lef…eft\",\n            reader)");
            throw exception;
          }
        }
      } else {
        // selectName leaves an unmatched name unread, so the name and then its value are skipped
        // to reach the next key.
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    // Absence is checked after endObject, left before right, so an object lacking both keys
    // reports only "left".
    if (left == null) {
      JsonDataException exception = Util.missingProperty("left", "left", reader);
      Intrinsics.checkExpressionValueIsNotNull(exception, "Util.missingProperty(\"left\", \"left\", reader)");
      throw exception;
    } else if (right != null) {
      return new Labels(left, right);
    } else {
      JsonDataException exception = Util.missingProperty("right", "right", reader);
      Intrinsics.checkExpressionValueIsNotNull(exception, "Util.missingProperty(\"right\", \"right\", reader)");
      throw exception;
    }
  }

  @Override
  public void toJson(JsonWriter jsonWriter, Labels labels) throws IOException {
    Intrinsics.checkParameterIsNotNull(jsonWriter, "writer");
    // A null Labels throws NullPointerException with this message before the opening brace is
    // written.
    Objects.requireNonNull(labels, "value was null! Wrap in .nullSafe() to write nullable values.");
    jsonWriter.beginObject();
    jsonWriter.name("left");
    stringAdapter.toJson(jsonWriter, labels.getLeft());
    jsonWriter.name("right");
    stringAdapter.toJson(jsonWriter, labels.getRight());
    jsonWriter.endObject();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(28);
    sb.append("GeneratedJsonAdapter");
    sb.append('(');
    sb.append("Labels");
    sb.append(')');
    String result = sb.toString();
    Intrinsics.checkExpressionValueIsNotNull(result, "StringBuilder(capacity).…builderAction).toString()");
    return result;
  }
}
