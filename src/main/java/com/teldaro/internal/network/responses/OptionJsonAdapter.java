/*
 * Converts Option to and from JSON objects with the keys "id", "label" and "value", all required.
 * The constructor fetches an int adapter and a String adapter from Moshi. fromJson fills nullable
 * locals while scanning keys, then checks that id, label and value were each seen, in that order,
 * and constructs the Option directly. toJson writes the three keys back in that order.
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
public final class OptionJsonAdapter extends JsonAdapter<Option> {
  private final JsonReader.Options options;
  private final JsonAdapter<Integer> intAdapter;
  private final JsonAdapter<String> stringAdapter;

  public OptionJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkParameterIsNotNull(moshi, "moshi");
    JsonReader.Options readerOptions =
        JsonReader.Options.of("id", "label", "value");
    Intrinsics.checkExpressionValueIsNotNull(readerOptions, "JsonReader.Options.of(\"id\", \"label\", \"value\")");
    options = readerOptions;
    JsonAdapter idAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
    Intrinsics.checkExpressionValueIsNotNull(idAdapter, "moshi.adapter(Int::class.java, emptySet(), \"id\")");
    intAdapter = idAdapter;
    JsonAdapter labelAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "label");
    Intrinsics.checkExpressionValueIsNotNull(labelAdapter, "moshi.adapter(String::cl…mptySet(),\n      \"label\")");
    stringAdapter = labelAdapter;
  }

  @Override
  public Option fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkParameterIsNotNull(reader, "reader");
    reader.beginObject();
    // id is boxed so that null can mean the key has not been seen; the primitive is unwrapped only
    // after that check.
    Integer id = null;
    String label = null;
    String value = null;
    while (reader.hasNext()) {
      int index = reader.selectName(options);
      if (index != -1) {
        if (index != 0) {
          if (index != 1) {
            if (index == 2) {
              value = stringAdapter.fromJson(reader);
              if (value == null) {
                // The first argument is the property name "value_" and the second the JSON key
                // "value", so the error message shows both.
                JsonDataException exception = Util.unexpectedNull("value_", "value", reader);
                Intrinsics.checkExpressionValueIsNotNull(exception, "Util.unexpectedNull(\"val…lue\",\n            reader)");
                throw exception;
              }
            }
          } else {
            label = stringAdapter.fromJson(reader);
            if (label == null) {
              JsonDataException exception = Util.unexpectedNull("label", "label", reader);
              Intrinsics.checkExpressionValueIsNotNull(exception, "Util.unexpectedNull(\"lab…bel\",\n            reader)");
              throw exception;
            }
          }
        } else {
          Integer parsedId = intAdapter.fromJson(reader);
          if (parsedId == null) {
            JsonDataException exception = Util.unexpectedNull("id", "id", reader);
            Intrinsics.checkExpressionValueIsNotNull(exception, "Util.unexpectedNull(\"id\", \"id\", reader)");
            throw exception;
          }
          id = Integer.valueOf(parsedId.intValue());
        }
      } else {
        // selectName does not consume an unmatched name, so it and its value are skipped
        // explicitly.
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    // Missing keys are reported one at a time in the order id, label, value; an empty object {}
    // fails on "id".
    if (id == null) {
      JsonDataException exception = Util.missingProperty("id", "id", reader);
      Intrinsics.checkExpressionValueIsNotNull(exception, "Util.missingProperty(\"id\", \"id\", reader)");
      throw exception;
    }
    int intValue = id.intValue();
    if (label == null) {
      JsonDataException exception = Util.missingProperty("label", "label", reader);
      Intrinsics.checkExpressionValueIsNotNull(exception, "Util.missingProperty(\"label\", \"label\", reader)");
      throw exception;
    } else if (value != null) {
      return new Option(intValue, label, value);
    } else {
      JsonDataException exception = Util.missingProperty("value_", "value", reader);
      Intrinsics.checkExpressionValueIsNotNull(exception, "Util.missingProperty(\"value_\", \"value\", reader)");
      throw exception;
    }
  }

  @Override
  public void toJson(JsonWriter jsonWriter, Option option) throws IOException {
    Intrinsics.checkParameterIsNotNull(jsonWriter, "writer");
    // A null Option throws NullPointerException with this message before anything is written.
    Objects.requireNonNull(option, "value was null! Wrap in .nullSafe() to write nullable values.");
    jsonWriter.beginObject();
    jsonWriter.name("id");
    // The primitive id is boxed because intAdapter is typed JsonAdapter<Integer>.
    intAdapter.toJson(jsonWriter, Integer.valueOf(option.getId()));
    jsonWriter.name("label");
    stringAdapter.toJson(jsonWriter, option.getLabel());
    jsonWriter.name("value");
    stringAdapter.toJson(jsonWriter, option.getValue());
    jsonWriter.endObject();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(27);
    sb.append("GeneratedJsonAdapter");
    sb.append('(');
    sb.append("Option");
    sb.append(')');
    String result = sb.toString();
    Intrinsics.checkExpressionValueIsNotNull(result, "StringBuilder(capacity).…builderAction).toString()");
    return result;
  }
}
