/*
 * Maps a QueueableEvent to a JSON object with the keys event and requestMetadata and back, and
 * delegates each value to Moshi's adapter for its type. Reading tolerates any key order and extra
 * keys, but throws on a null or missing field. Writing always emits event first, then
 * requestMetadata.
 */
package com.teldaro.internal.network.delayed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import com.teldaro.internal.network.requests.Event;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class QueueableEventJsonAdapter extends JsonAdapter<QueueableEvent> {
  private final JsonReader.Options options;

  private final JsonAdapter<Event> eventAdapter;

  private final JsonAdapter<RequestMetadata> requestMetadataAdapter;

  public QueueableEventJsonAdapter(Moshi moshi) {
    // The position of each name is the index selectName reports: 0 is event, 1 is requestMetadata,
    // and -1 is an unlisted key.
    options = JsonReader.Options.of("event", "requestMetadata");
    eventAdapter = moshi.adapter(Event.class, EmptySet.INSTANCE, "event");
    requestMetadataAdapter = moshi.adapter(RequestMetadata.class, EmptySet.INSTANCE, "requestMetadata");
  }

  @Override
  public QueueableEvent fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    Event event = null;
    RequestMetadata requestMetadata = null;
    while (reader.hasNext()) {
      int index = reader.selectName(options);
      if (index == -1) {
        // Unknown name, skip it.
        reader.skipName();
        // Skipping only the name would leave its value in the stream for the next selectName.
        reader.skipValue();
      } else if (index == 0) {
        // If "event" occurs twice, the second value replaces the first.
        event = eventAdapter.fromJson(reader);
        if (event == null) {
          throw Util.unexpectedNull("event", "event", reader);
        }
      } else if (index == 1) {
        requestMetadata = requestMetadataAdapter.fromJson(reader);
        if (requestMetadata == null) {
          throw Util.unexpectedNull("requestMetadata", "requestMetadata", reader);
        }
      }
    }
    reader.endObject();
    // Null values fail inside the loop, so here a null means the key was absent, as in an object
    // holding only requestMetadata.
    if (event == null) {
      throw Util.missingProperty("event", "event", reader);
    }
    if (requestMetadata == null) {
      throw Util.missingProperty("requestMetadata", "requestMetadata", reader);
    }
    return new QueueableEvent(event, requestMetadata);
  }

  @Override
  public void toJson(JsonWriter writer, QueueableEvent value) throws IOException {
    // The value must be non-null; a nullable one needs the nullSafe wrapper named in the message.
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("event");
    eventAdapter.toJson(writer, value.getEvent());
    writer.name("requestMetadata");
    requestMetadataAdapter.toJson(writer, value.getRequestMetadata());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(QueueableEvent)";
  }
}
