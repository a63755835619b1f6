/*
 * Converts Event to and from JSON with Moshi. fromJson reads the object field by field, matching
 * names against a fixed table and delegating values to a string adapter and a boolean adapter.
 * toJson writes both fields in a fixed order.
 */
package com.teldaro.internal.network.requests;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

/**
 * Adapter for Event. "event" is required and may not be null. "delayed" may be absent, and then
 * it is false.
 */
public final class EventJsonAdapter extends JsonAdapter<Event> {
  /**
   * The position of each name is the index selectName returns, so case 0 is event and case 1 is
   * delayed; reordering the names would swap the branches in fromJson.
   */
  private final JsonReader.Options options = JsonReader.Options.of("event", "delayed");
  private final JsonAdapter<String> stringAdapter;
  private final JsonAdapter<Boolean> booleanAdapter;

  public EventJsonAdapter(Moshi moshi) {
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "event");
    this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "delayed");
  }

  @Override
  public Event fromJson(JsonReader reader) throws IOException {
    String event = null;
    // delayed starts false, so an absent key keeps the default.
    boolean delayed = false;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          event = stringAdapter.fromJson(reader);
          // An explicit JSON null is rejected here, while an absent key is caught after the loop
          // by missingProperty.
          if (event == null) {
            throw Util.unexpectedNull("event", "event", reader);
          }
          break;
        case 1:
          Boolean value = booleanAdapter.fromJson(reader);
          if (value == null) {
            throw Util.unexpectedNull("delayed", "delayed", reader);
          }
          delayed = value;
          break;
        // Names outside the table are skipped along with their values, so extra fields in the
        // input do not break parsing.
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    if (event == null) {
      throw Util.missingProperty("event", "event", reader);
    }
    return new Event(event, delayed);
  }

  @Override
  public void toJson(JsonWriter writer, Event value) throws IOException {
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("event");
    stringAdapter.toJson(writer, value.getEvent());
    // delayed is always written, even when it is false.
    writer.name("delayed");
    booleanAdapter.toJson(writer, value.getDelayed());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(Event)";
  }
}
