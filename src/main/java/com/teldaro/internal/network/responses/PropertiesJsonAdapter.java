/*
 * Converts Properties to and from JSON objects with five optional string keys. fromJson reads
 * whichever keys appear, accepts null or absence for each, and records in an int mask which ones
 * appeared. It then calls a constructor found by reflection on first use and cached in a volatile
 * field, passing the five values, the mask and a null marker. toJson hands all five values to the
 * writer in a fixed order.
 */
package com.teldaro.internal.network.responses;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

/** GENERATED */
public final class PropertiesJsonAdapter extends JsonAdapter<Properties> {
  private final JsonReader.Options options;
  private final JsonAdapter<String> nullableStringAdapter;
  /**
   * Filled by the first decode and reused; racing threads may each do the lookup, and volatile
   * publishes the stored reference.
   */
  private volatile Constructor<Properties> constructorRef;

  public PropertiesJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkParameterIsNotNull(moshi, "moshi");
    // This order fixes the selectName indexes 0 to 4 and therefore which mask bit each key clears.
    JsonReader.Options readerOptions =
        JsonReader.Options.of(
            "captionText",
            "buttonText",
            "openTextPlaceholder",
            "body",
            "buttonUrl"
        );
    Intrinsics.checkExpressionValueIsNotNull(readerOptions, "JsonReader.Options.of(\"c…er\", \"body\", \"buttonUrl\")");
    options = readerOptions;
    JsonAdapter adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "captionText");
    Intrinsics.checkExpressionValueIsNotNull(adapter, "moshi.adapter(String::cl…mptySet(), \"captionText\")");
    nullableStringAdapter = adapter;
  }

  @Override
  public Properties fromJson(JsonReader reader) {
    try {
      Intrinsics.checkParameterIsNotNull(reader, "reader");
      reader.beginObject();
      String captionText = null;
      String buttonText = null;
      String openTextPlaceholder = null;
      String body = null;
      String buttonUrl = null;
      // Starts as -1 with all bits set, and the key at index i clears bit i. The casts below give
      // -2, -3, -5, -9 and -17, each all ones except that bit. For an object holding only "body"
      // and "buttonUrl", the mask goes from -1 to -9 to -25, leaving bits 0 to 2 set for the three
      // absent keys.
      int mask = -1;
      while (reader.hasNext()) {
        int index = reader.selectName(options);
        if (index != -1) {
          if (index != 0) {
            if (index != 1) {
              if (index != 2) {
                if (index != 3) {
                  if (index == 4) {
                    // A JSON null still counts as present: the bit is cleared and null is stored.
                    buttonUrl = nullableStringAdapter.fromJson(reader);
                    mask &= (int) 4294967279L;
                  }
                } else {
                  body = nullableStringAdapter.fromJson(reader);
                  mask &= (int) 4294967287L;
                }
              } else {
                openTextPlaceholder = nullableStringAdapter.fromJson(reader);
                mask &= (int) 4294967291L;
              }
            } else {
              buttonText = nullableStringAdapter.fromJson(reader);
              mask &= (int) 4294967293L;
            }
          } else {
            captionText = nullableStringAdapter.fromJson(reader);
            mask &= (int) 4294967294L;
          }
        } else {
          // selectName does not consume an unmatched name, so both name and value are skipped to
          // stay aligned.
          reader.skipName();
          reader.skipValue();
        }
      }
      reader.endObject();
      Constructor<Properties> constructor = this.constructorRef;
      if (constructor == null) {
        constructor = Properties.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = constructor;
        Intrinsics.checkExpressionValueIsNotNull(constructor, "Properties::class.java.g…his.constructorRef = it }");
      }
      // Argument order must match the getDeclaredConstructor signature above: five strings, the
      // mask, then null for the marker slot.
      Object instance = constructor.newInstance(captionText, buttonText, openTextPlaceholder, body, buttonUrl, Integer.valueOf(mask), null);
      Intrinsics.checkExpressionValueIsNotNull(instance, "localConstructor.newInst…mask0,\n        null\n    )");
      return (Properties) instance;
    } catch (Throwable thrown) {
      // Reflective exceptions such as NoSuchMethodException or InvocationTargetException, and
      // IOException from the reader, propagate as the original throwable.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter jsonWriter, Properties properties) throws IOException {
    Intrinsics.checkParameterIsNotNull(jsonWriter, "writer");
    Objects.requireNonNull(properties, "value was null! Wrap in .nullSafe() to write nullable values.");
    jsonWriter.beginObject();
    jsonWriter.name("captionText");
    nullableStringAdapter.toJson(jsonWriter, properties.getCaptionText());
    jsonWriter.name("buttonText");
    nullableStringAdapter.toJson(jsonWriter, properties.getButtonText());
    jsonWriter.name("openTextPlaceholder");
    nullableStringAdapter.toJson(jsonWriter, properties.getOpenTextPlaceholder());
    jsonWriter.name("body");
    nullableStringAdapter.toJson(jsonWriter, properties.getBody());
    jsonWriter.name("buttonUrl");
    nullableStringAdapter.toJson(jsonWriter, properties.getButtonUrl());
    jsonWriter.endObject();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(31);
    sb.append("GeneratedJsonAdapter");
    sb.append('(');
    sb.append("Properties");
    sb.append(')');
    String result = sb.toString();
    Intrinsics.checkExpressionValueIsNotNull(result, "StringBuilder(capacity).…builderAction).toString()");
    return result;
  }

  // Rethrows checked reflection exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the throwable is rethrown unchanged; returning RuntimeException
    // lets the caller use it in a throw statement.
    throw (T) thrown;
  }
}
