/*
 * Converts Config to and from a JSON object with nine keys: border, theme, volume, disabled and
 * five length limits. No key is required. Every field goes through a nullable delegate adapter, so
 * an absent key or a null value both give null, and unknown keys are skipped. The constructor
 * looks up four delegates from Moshi once and shares them. One string adapter serves border and
 * theme, and one Integer adapter serves all five limits. fromJson and toJson both rely on the key
 * order held in options.
 */
package com.teldaro.internal.network.responses;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Set;

import kotlin.collections.EmptySet;

public final class ConfigJsonAdapter extends JsonAdapter<Config> {
  private final JsonReader.Options options;
  private final JsonAdapter<String> nullableStringAdapter;
  private final JsonAdapter<Double> nullableDoubleAdapter;
  private final JsonAdapter<Disabled> nullableDisabledAdapter;
  private final JsonAdapter<Integer> nullableIntAdapter;

  public String toString() {
    return "GeneratedJsonAdapter(Config)";
  }

  public Config fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String border = null;
    String theme = null;
    Double volume = null;
    Disabled disabled = null;
    Integer maxAttrNameLength = null;
    Integer maxAttrValueLength = null;
    Integer maxEventLength = null;
    Integer maxEmailLength = null;
    Integer maxUserIdLength = null;

    // If a key appears twice, the later value wins, because each case simply overwrites its local
    // variable.
    while (reader.hasNext()) {
      // The case numbers are the indexes of the names in options, and -1 marks an unknown key,
      // whose value is skipped.
      switch (reader.selectName(this.options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          border = this.nullableStringAdapter.fromJson(reader);
          break;
        case 1:
          theme = this.nullableStringAdapter.fromJson(reader);
          break;
        case 2:
          volume = this.nullableDoubleAdapter.fromJson(reader);
          break;
        case 3:
          disabled = this.nullableDisabledAdapter.fromJson(reader);
          break;
        case 4:
          maxAttrNameLength = this.nullableIntAdapter.fromJson(reader);
          break;
        case 5:
          maxAttrValueLength = this.nullableIntAdapter.fromJson(reader);
          break;
        case 6:
          maxEventLength = this.nullableIntAdapter.fromJson(reader);
          break;
        case 7:
          maxEmailLength = this.nullableIntAdapter.fromJson(reader);
          break;
        // As the last case it needs no break, but a case added after it would need one.
        case 8:
          maxUserIdLength = this.nullableIntAdapter.fromJson(reader);
      }
    }

    reader.endObject();
    // The arguments are positional and follow the constructor's order, in which maxEventLength
    // precedes maxEmailLength. This differs from the key order in options.
    return new Config(border, theme, volume, disabled, maxAttrNameLength, maxAttrValueLength,
        maxEventLength, maxEmailLength, maxUserIdLength);
  }

  /**
   * All nine keys are written in options order, and null fields are handed to the nullable
   * adapters.
   */
  public void toJson(JsonWriter writer, Config value) throws IOException {
    if (value != null) {
      writer.beginObject();
      writer.name("border");
      this.nullableStringAdapter.toJson(writer, value.getBorder());
      writer.name("theme");
      this.nullableStringAdapter.toJson(writer, value.getTheme());
      writer.name("volume");
      this.nullableDoubleAdapter.toJson(writer, value.getVolume());
      writer.name("disabled");
      this.nullableDisabledAdapter.toJson(writer, value.getDisabled());
      writer.name("maxAttrNameLength");
      this.nullableIntAdapter.toJson(writer, value.getMaxAttrNameLength());
      writer.name("maxAttrValueLength");
      this.nullableIntAdapter.toJson(writer, value.getMaxAttrValueLength());
      writer.name("maxEventLength");
      this.nullableIntAdapter.toJson(writer, value.getMaxEventLength());
      writer.name("maxEmailLength");
      this.nullableIntAdapter.toJson(writer, value.getMaxEmailLength());
      writer.name("maxUserIdLength");
      this.nullableIntAdapter.toJson(writer, value.getMaxUserIdLength());
      writer.endObject();
    } else {
      // A null Config is rejected here; callers that need to write null wrap the adapter with
      // nullSafe().
      throw new NullPointerException(
          "value was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  public ConfigJsonAdapter(Moshi moshi) {
    super();
    this.options = JsonReader.Options.of("border", "theme", "volume", "disabled",
        "maxAttrNameLength", "maxAttrValueLength", "maxEventLength", "maxEmailLength",
        "maxUserIdLength");
    Class<String> stringType = String.class;
    Set<Annotation> noAnnotations = EmptySet.INSTANCE;
    this.nullableStringAdapter = moshi.adapter(stringType, noAnnotations, "border");
    this.nullableDoubleAdapter = moshi.adapter(Double.class, noAnnotations, "volume");
    this.nullableDisabledAdapter = moshi.adapter(Disabled.class, noAnnotations, "disabled");
    // One Integer adapter serves all five limits; the name passed in is only that of the first
    // limit field.
    this.nullableIntAdapter = moshi.adapter(Integer.class, noAnnotations, "maxAttrNameLength");
  }
}
