/*
 * Converts a QueueableError to and from a JSON object with the keys recordError and
 * requestMetadata, and hands each value to the adapter Moshi supplies for that field's type.
 * fromJson accepts the keys in any order and skips unknown ones, but fails if either field is null
 * or absent. toJson writes both keys in a fixed order.
 */
package com.teldaro.internal.network.delayed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import com.teldaro.internal.network.requests.RecordError;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class QueueableErrorJsonAdapter extends JsonAdapter<QueueableError> {
  private final JsonReader.Options options;

  private final JsonAdapter<RecordError> recordErrorAdapter;

  private final JsonAdapter<RequestMetadata> requestMetadataAdapter;

  public QueueableErrorJsonAdapter(Moshi moshi) {
    // The order here sets the indexes that selectName returns below: 0 for recordError, 1 for
    // requestMetadata, and -1 for any other key.
    options = JsonReader.Options.of("recordError", "requestMetadata");
    recordErrorAdapter = moshi.adapter(RecordError.class, EmptySet.INSTANCE, "recordError");
    requestMetadataAdapter = moshi.adapter(RequestMetadata.class, EmptySet.INSTANCE, "requestMetadata");
  }

  @Override
  public QueueableError fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    RecordError recordError = null;
    RequestMetadata requestMetadata = null;
    while (reader.hasNext()) {
      int index = reader.selectName(options);
      if (index == -1) {
        // Unknown name, skip it.
        reader.skipName();
        // The value must be skipped too, or the next selectName would land on an unread value
        // instead of a name.
        reader.skipValue();
      } else if (index == 0) {
        // A repeated key overwrites the earlier read, so the last occurrence wins.
        recordError = recordErrorAdapter.fromJson(reader);
        if (recordError == null) {
          throw Util.unexpectedNull("recordError", "recordError", reader);
        }
      } else if (index == 1) {
        requestMetadata = requestMetadataAdapter.fromJson(reader);
        if (requestMetadata == null) {
          throw Util.unexpectedNull("requestMetadata", "requestMetadata", reader);
        }
      }
    }
    reader.endObject();
    // A JSON null was already rejected inside the loop, so reaching here means the key never
    // appeared; for example, {"requestMetadata":{...}} fails on this check.
    if (recordError == null) {
      throw Util.missingProperty("recordError", "recordError", reader);
    }
    if (requestMetadata == null) {
      throw Util.missingProperty("requestMetadata", "requestMetadata", reader);
    }
    return new QueueableError(recordError, requestMetadata);
  }

  @Override
  public void toJson(JsonWriter writer, QueueableError value) throws IOException {
    // A null QueueableError is refused with an exception instead of being written as JSON null.
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("recordError");
    recordErrorAdapter.toJson(writer, value.getRecordError());
    writer.name("requestMetadata");
    requestMetadataAdapter.toJson(writer, value.getRequestMetadata());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(QueueableError)";
  }
}
