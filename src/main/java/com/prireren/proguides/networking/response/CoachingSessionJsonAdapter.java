/*
 * Reads and writes CoachingSession as a JSON object with nine keys, of which key is the only one
 * that must be present and non-null. fromJson starts every property at null and fills in whichever
 * it meets, in any order, skipping unknown names. After endObject it either builds the session or
 * throws a JsonDataException naming key. Every other constructor argument accepts null, so no
 * default mask or reflective constructor is needed. toJson writes all nine keys in the same order
 * as the options list, using adapters fetched once in the constructor.
 */
package com.prireren.proguides.networking.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class CoachingSessionJsonAdapter extends JsonAdapter {
  public final JsonAdapter<Float> floatAdapter;

  public final JsonAdapter<Long> longAdapter;

  /**
   * This String adapter serves description and label. It is requested separately from
   * stringAdapter under a different property name, and its results are stored without a null
   * check.
   */
  public final JsonAdapter<String> descriptionAdapter;

  /**
   * This adapter is shared by the three Integer properties proRequired, pgPoint and
   * estimatedDuration.
   */
  public final JsonAdapter<Integer> integerAdapter;

  /**
   * The position of each name in this list is the index that selectName returns and the switch in
   * fromJson matches, e.g. 6 is eta. Reordering the names without the cases would put values in
   * the wrong properties.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<Boolean> booleanAdapter;

  /**
   * This adapter serves only key, whose null values fromJson rejects.
   */
  public final JsonAdapter<String> stringAdapter;

  public CoachingSessionJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("key", "pro_required", "price", "pg_point", "description", "label", "eta", "is_available", "estimated_duration");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"key\", \"pro_required\"…e\", \"estimated_duration\")");
    this.options = options;
    Set set = EmptySet.INSTANCE;
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, set, "key");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl… emptySet(),\n      \"key\")");
    this.stringAdapter = stringAdapter;
    // The boxed Integer.class is requested rather than the primitive type, so a JSON null reads as
    // null instead of failing.
    JsonAdapter<Integer> integerAdapter = moshi.adapter(Integer.class, set, "proRequired");
    Intrinsics.checkNotNullExpressionValue(integerAdapter, "moshi.adapter(Int::class…mptySet(), \"proRequired\")");
    this.integerAdapter = integerAdapter;
    JsonAdapter<Float> floatAdapter = moshi.adapter(Float.class, set, "price");
    Intrinsics.checkNotNullExpressionValue(floatAdapter, "moshi.adapter(Float::cla…     emptySet(), \"price\")");
    this.floatAdapter = floatAdapter;
    JsonAdapter<String> descriptionAdapter = moshi.adapter(String.class, set, "description");
    Intrinsics.checkNotNullExpressionValue(descriptionAdapter, "moshi.adapter(String::cl…mptySet(), \"description\")");
    this.descriptionAdapter = descriptionAdapter;
    JsonAdapter<Long> longAdapter = moshi.adapter(Long.class, set, "eta");
    Intrinsics.checkNotNullExpressionValue(longAdapter, "moshi.adapter(Long::clas…\n      emptySet(), \"eta\")");
    this.longAdapter = longAdapter;
    JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.class, set, "isAvailable");
    Intrinsics.checkNotNullExpressionValue(booleanAdapter, "moshi.adapter(Boolean::c…mptySet(), \"isAvailable\")");
    this.booleanAdapter = booleanAdapter;
  }

  @Override // com.squareup.moshi.JsonAdapter
  public Object fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // Every local starts at null, so a key that never appears leaves its property null in the
    // result.
    String description = null;
    Integer proRequired = null;
    Float price = null;
    Integer pgPoint = null;
    String label = null;
    String key = null;
    Long eta = null;
    Boolean isAvailable = null;
    Integer estimatedDuration = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        // Unknown names are skipped along with their value, so extra fields in the input are
        // ignored.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          // If key appears twice, the later value wins; a null at any occurrence throws at once.
          key = this.stringAdapter.fromJson(reader);
          if (key == null) {
            JsonDataException exception = Util.unexpectedNull("key", "key", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"key\", \"key\", reader)");
            throw exception;
          }
          break;
        case 1:
          proRequired = this.integerAdapter.fromJson(reader);
          break;
        case 2:
          price = this.floatAdapter.fromJson(reader);
          break;
        case 3:
          pgPoint = this.integerAdapter.fromJson(reader);
          break;
        case 4:
          description = this.descriptionAdapter.fromJson(reader);
          break;
        case 5:
          label = this.descriptionAdapter.fromJson(reader);
          break;
        case 6:
          eta = this.longAdapter.fromJson(reader);
          break;
        case 7:
          isAvailable = this.booleanAdapter.fromJson(reader);
          break;
        case 8:
          estimatedDuration = this.integerAdapter.fromJson(reader);
          break;
      }
    }
    reader.endObject();
    // Example: {"label":"A"} ends with key still null and throws missingProperty. {"key":"k"}
    // yields a session whose eight other properties are all null.
    if (key != null) {
      return new CoachingSession(key, proRequired, price, pgPoint, description, label, eta, isAvailable, estimatedDuration);
    }
    JsonDataException exception = Util.missingProperty("key", "key", reader);
    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"key\", \"key\", reader)");
    throw exception;
  }

  @Override // com.squareup.moshi.JsonAdapter
  public void toJson(JsonWriter writer, Object value) throws IOException {
    CoachingSession coachingSession = (CoachingSession) value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Nullable fields go to their adapters unchanged, with no null check in this method.
    if (coachingSession != null) {
      writer.beginObject();
      writer.name("key");
      this.stringAdapter.toJson(writer, coachingSession.key);
      writer.name("pro_required");
      this.integerAdapter.toJson(writer, coachingSession.proRequired);
      writer.name("price");
      this.floatAdapter.toJson(writer, coachingSession.price);
      writer.name("pg_point");
      this.integerAdapter.toJson(writer, coachingSession.pgPoint);
      writer.name("description");
      this.descriptionAdapter.toJson(writer, coachingSession.description);
      writer.name("label");
      this.descriptionAdapter.toJson(writer, coachingSession.label);
      writer.name("eta");
      this.longAdapter.toJson(writer, coachingSession.eta);
      writer.name("is_available");
      this.booleanAdapter.toJson(writer, coachingSession.isAvailable);
      writer.name("estimated_duration");
      this.integerAdapter.toJson(writer, coachingSession.estimatedDuration);
      writer.endObject();
      return;
    }
    throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }

  @Override
  public String toString() {
    // The check is on a literal and cannot fail, so the method always returns this fixed name.
    Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(CoachingSession)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(CoachingSession)";
  }
}
