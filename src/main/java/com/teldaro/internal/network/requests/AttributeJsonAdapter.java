/*
 * Converts Attribute to and from a JSON object shaped like {"value": ...}. The inner value is
 * handed to Moshi's adapter for Object, which reads JSON into maps, lists, strings, numbers,
 * booleans or null. Reading needs the key to be present with a non-null value, and any other keys
 * are skipped. Writing rejects a null Attribute, so callers that may hold null need the nullSafe
 * wrapper.
 */
package com.teldaro.internal.network.requests;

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

public final class AttributeJsonAdapter extends JsonAdapter<Attribute> {
  private final JsonReader.Options options;
  /**
   * Built once in the constructor and reused for every read and write.
   */
  private final JsonAdapter<Object> anyAdapter;

  public AttributeJsonAdapter(Moshi moshi) {
    Intrinsics.checkParameterIsNotNull(moshi, "moshi");
    JsonReader.Options readerOptions = JsonReader.Options.of("value");
    Intrinsics.checkExpressionValueIsNotNull(readerOptions, "JsonReader.Options.of(\"value\")");
    this.options = readerOptions;
    JsonAdapter<Object> adapter = moshi.adapter(Object.class, EmptySet.INSTANCE, "value");
    Intrinsics.checkExpressionValueIsNotNull(adapter, "moshi.adapter(Any::class…mptySet(),\n      \"value\")");
    this.anyAdapter = adapter;
  }

  @Override
  public void toJson(JsonWriter jsonWriter, Attribute attribute) throws IOException {
    Intrinsics.checkParameterIsNotNull(jsonWriter, "writer");
    Objects.requireNonNull(attribute, "value was null! Wrap in .nullSafe() to write nullable values.");
    jsonWriter.beginObject();
    jsonWriter.name("value");
    this.anyAdapter.toJson(jsonWriter, attribute.getValue());
    jsonWriter.endObject();
  }

  @Override
  public Attribute fromJson(JsonReader jsonReader) throws IOException {
    Intrinsics.checkParameterIsNotNull(jsonReader, "reader");
    jsonReader.beginObject();
    Object obj = null;
    while (jsonReader.hasNext()) {
      // selectName returns the name's position in options (0 for "value") or -1 for an unlisted
      // name. It does not consume an unlisted name, which is why the else branch calls skipName
      // before skipValue.
      int index = jsonReader.selectName(this.options);
      if (index != -1) {
        // If "value" appears more than once, each occurrence is read and the last one wins.
        if (index == 0) {
          obj = this.anyAdapter.fromJson(jsonReader);
          if (obj == null) {
            // An explicit JSON null fails here straight away, while a missing key only fails after
            // the object has ended.
            JsonDataException error = Util.unexpectedNull("value_", "value", jsonReader);
            Intrinsics.checkExpressionValueIsNotNull(error, "Util.unexpectedNull(\"val…lue\",\n            reader)");
            throw error;
          }
        }
      } else {
        jsonReader.skipName();
        jsonReader.skipValue();
      }
    }
    jsonReader.endObject();
    // obj can be null here only when no "value" key was seen, because a null read has already
    // thrown above.
    if (obj != null) {
      return new Attribute(obj);
    }
    JsonDataException error = Util.missingProperty("value_", "value", jsonReader);
    Intrinsics.checkExpressionValueIsNotNull(error, "Util.missingProperty(\"value_\", \"value\", reader)");
    throw error;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(39);
    // Together these produce the name "GeneratedJsonAdapter(Attribute)".
    sb.append("GeneratedJsonAdapter");
    sb.append('(');
    sb.append("Attribute");
    sb.append(')');
    String name = sb.toString();
    Intrinsics.checkExpressionValueIsNotNull(name, "StringBuilder(capacity).…builderAction).toString()");
    return name;
  }
}
