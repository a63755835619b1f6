/*
 * Converts RecordErrorDetails to and from JSON using one shared string adapter. fromJson fills a
 * four-slot array whose indexes are the name table's positions, then checks the two required
 * slots. toJson writes all four fields in the table's order.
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
 * Adapter for RecordErrorDetails. "error" and "errorStack" are required; "rootCause" and "impact"
 * may be absent, and then they are "".
 */
public final class RecordErrorDetailsJsonAdapter extends JsonAdapter<RecordErrorDetails> {
  /**
   * This order must match the slots of the values array in fromJson and the constructor's argument
   * order, because selectName's index is used directly as the array position.
   */
  private final JsonReader.Options options = JsonReader.Options.of("error", "errorStack", "rootCause", "impact");
  private final JsonAdapter<String> stringAdapter;

  public RecordErrorDetailsJsonAdapter(Moshi moshi) {
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "error");
  }

  @Override
  public RecordErrorDetails fromJson(JsonReader reader) throws IOException {
    // Slots follow the option names: 0 error, 1 errorStack, 2 rootCause, 3 impact.
    String[] values = {null, null, "", ""};
    reader.beginObject();
    while (reader.hasNext()) {
      int index = reader.selectName(options);
      // -1 means a name outside the table; its name and value are skipped, so unknown fields are
      // ignored.
      if (index == -1) {
        reader.skipName();
        reader.skipValue();
        continue;
      }
      String value = stringAdapter.fromJson(reader);
      // Any field given as an explicit null fails, optional or not. The name for the message is
      // looked up by the same index, so a null at index 2 reports rootCause.
      if (value == null) {
        String name = options.strings().get(index);
        throw Util.unexpectedNull(name, name, reader);
      }
      values[index] = value;
    }
    reader.endObject();
    // Only slots 0 and 1 start as null, so only a missing error or errorStack fails. Missing
    // rootCause and impact keep their starting values.
    if (values[0] == null) {
      throw Util.missingProperty("error", "error", reader);
    }
    if (values[1] == null) {
      throw Util.missingProperty("errorStack", "errorStack", reader);
    }
    return new RecordErrorDetails(values[0], values[1], values[2], values[3]);
  }

  @Override
  public void toJson(JsonWriter writer, RecordErrorDetails value) throws IOException {
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("error");
    stringAdapter.toJson(writer, value.getError());
    writer.name("errorStack");
    stringAdapter.toJson(writer, value.getErrorStack());
    writer.name("rootCause");
    stringAdapter.toJson(writer, value.getRootCause());
    writer.name("impact");
    stringAdapter.toJson(writer, value.getImpact());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(RecordErrorDetails)";
  }
}
