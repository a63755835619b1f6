/*
 * Converts EndCard objects to and from JSON objects with the keys "headline" and "subheader",
 * using String adapters fetched once from Moshi in the constructor. fromJson walks the object's
 * keys, requires a non-null headline, and records in an int mask which optional keys appeared. It
 * then builds the result through a constructor found by reflection on first use and cached in a
 * volatile field. toJson writes both keys back in a fixed order.
 */
package com.teldaro.internal.network.responses;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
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
public final class EndCardJsonAdapter extends JsonAdapter<EndCard> {
  private final JsonReader.Options options;
  private final JsonAdapter<String> stringAdapter;
  private final JsonAdapter<String> nullableStringAdapter;
  /**
   * Filled by the first fromJson call and reused afterwards; threads that race may each do the
   * lookup, and volatile makes the stored reference visible to the others.
   */
  private volatile Constructor<EndCard> constructorRef;

  public EndCardJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkParameterIsNotNull(moshi, "moshi");
    JsonReader.Options readerOptions =
        JsonReader.Options.of(
            "headline",
            "subheader"
        );
    Intrinsics.checkExpressionValueIsNotNull(readerOptions, "JsonReader.Options.of(\"headline\", \"subheader\")");
    options = readerOptions;
    JsonAdapter headlineAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "headline");
    Intrinsics.checkExpressionValueIsNotNull(headlineAdapter, "moshi.adapter(String::cl…ySet(),\n      \"headline\")");
    stringAdapter = headlineAdapter;
    JsonAdapter subheaderAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "subheader");
    Intrinsics.checkExpressionValueIsNotNull(subheaderAdapter, "moshi.adapter(String::cl… emptySet(), \"subheader\")");
    nullableStringAdapter = subheaderAdapter;
  }

  @Override
  public EndCard fromJson(JsonReader reader) {
    try {
      Intrinsics.checkParameterIsNotNull(reader, "reader");
      reader.beginObject();
      String headline = null;
      // Starts with every bit set, and reading an optional key clears that key's bit, so the value
      // passed to the constructor records which keys were present.
      int mask = -1;
      String subheader = null;
      while (reader.hasNext()) {
        int index = reader.selectName(options);
        if (index != -1) {
          if (index != 0) {
            if (index == 1) {
              subheader = nullableStringAdapter.fromJson(reader);
              // The cast keeps the low 32 bits, giving -3 (all bits but bit 1), so reading
              // "subheader" turns a mask of -1 into -3; a JSON null subheader still clears the
              // bit, while an absent one leaves -1.
              mask &= (int) 4294967293L;
            }
          } else {
            headline = stringAdapter.fromJson(reader);
            // An explicit JSON null for headline fails here with unexpectedNull; a headline that
            // never appears is caught after the loop with missingProperty instead.
            if (headline == null) {
              JsonDataException exception = Util.unexpectedNull("headline", "headline", reader);
              Intrinsics.checkExpressionValueIsNotNull(exception, "Util.unexpectedNull(\"hea…      \"headline\", reader)");
              throw exception;
            }
          }
        } else {
          // selectName does not consume an unmatched name, so the name and its whole value are
          // both skipped to keep the reader aligned on the next key.
          reader.skipName();
          reader.skipValue();
        }
      }
      reader.endObject();
      Constructor<EndCard> constructor = this.constructorRef;
      if (constructor == null) {
        constructor = EndCard.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = constructor;
        Intrinsics.checkExpressionValueIsNotNull(constructor, "EndCard::class.java.getD…tructorRef =\n        it }");
      }
      // Slots follow the looked-up signature: headline, subheader, the mask, then null for the
      // DEFAULT_CONSTRUCTOR_MARKER parameter.
      Object[] args = new Object[4];
      if (headline != null) {
        args[0] = headline;
        args[1] = subheader;
        args[2] = Integer.valueOf(mask);
        args[3] = null;
        Object instance = constructor.newInstance(args);
        Intrinsics.checkExpressionValueIsNotNull(instance, "localConstructor.newInst…mask0,\n        null\n    )");
        return (EndCard) instance;
      }
      JsonDataException exception = Util.missingProperty("headline", "headline", reader);
      Intrinsics.checkExpressionValueIsNotNull(exception, "Util.missingProperty(\"he…ine\", \"headline\", reader)");
      throw exception;
    } catch (Throwable thrown) {
      // JsonDataException, IOException and reflective failures such as NoSuchMethodException or
      // InvocationTargetException all leave as the original throwable, not wrapped.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter jsonWriter, EndCard endCard) throws IOException {
    Intrinsics.checkParameterIsNotNull(jsonWriter, "writer");
    Objects.requireNonNull(endCard, "value was null! Wrap in .nullSafe() to write nullable values.");
    jsonWriter.beginObject();
    jsonWriter.name("headline");
    stringAdapter.toJson(jsonWriter, endCard.getHeadline());
    jsonWriter.name("subheader");
    nullableStringAdapter.toJson(jsonWriter, endCard.getSubheader());
    jsonWriter.endObject();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(28);
    sb.append("GeneratedJsonAdapter");
    sb.append('(');
    sb.append("EndCard");
    sb.append(')');
    String result = sb.toString();
    Intrinsics.checkExpressionValueIsNotNull(result, "StringBuilder(capacity).…builderAction).toString()");
    return result;
  }

  // Rethrows checked reflection exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the throwable is rethrown unchanged; the
    // RuntimeException return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
