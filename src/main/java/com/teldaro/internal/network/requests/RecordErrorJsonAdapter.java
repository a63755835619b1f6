/*
 * Converts RecordError to and from JSON. fromJson reads each named field into a local, delegating
 * body to the RecordErrorDetails adapter and metadata to the adapter Moshi supplies for Metadata.
 * It then checks the four required fields in order and builds the record. toJson writes all five
 * fields in the table's order.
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
 * Adapter for RecordError. All fields are required except "metadata", which is built afresh when
 * absent.
 */
public final class RecordErrorJsonAdapter extends JsonAdapter<RecordError> {
  /**
   * Positions in this table are the case numbers in fromJson, from 0 for environment through 4 for
   * metadata.
   */
  private final JsonReader.Options options = JsonReader.Options.of("environment", "visitor", "clientInfo", "body", "metadata");
  private final JsonAdapter<String> stringAdapter;
  private final JsonAdapter<RecordErrorDetails> detailsAdapter;
  private final JsonAdapter<Metadata> metadataAdapter;

  public RecordErrorJsonAdapter(Moshi moshi) {
    // One string adapter is reused for environment, visitor and clientInfo.
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "environment");
    this.detailsAdapter = moshi.adapter(RecordErrorDetails.class, EmptySet.INSTANCE, "body");
    this.metadataAdapter = moshi.adapter(Metadata.class, EmptySet.INSTANCE, "metadata");
  }

  @Override
  public RecordError fromJson(JsonReader reader) throws IOException {
    String environment = null;
    String visitor = null;
    String clientInfo = null;
    RecordErrorDetails body = null;
    // metadata stays null when the key is absent or given as JSON null; the other fields reject an
    // explicit null.
    Metadata metadata = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          environment = stringAdapter.fromJson(reader);
          if (environment == null) {
            throw Util.unexpectedNull("environment", "environment", reader);
          }
          break;
        case 1:
          visitor = stringAdapter.fromJson(reader);
          if (visitor == null) {
            throw Util.unexpectedNull("visitor", "visitor", reader);
          }
          break;
        case 2:
          clientInfo = stringAdapter.fromJson(reader);
          if (clientInfo == null) {
            throw Util.unexpectedNull("clientInfo", "clientInfo", reader);
          }
          break;
        case 3:
          body = detailsAdapter.fromJson(reader);
          if (body == null) {
            throw Util.unexpectedNull("body", "body", reader);
          }
          break;
        case 4:
          // There is no null check here: a null metadata is accepted and replaced when the record
          // is constructed below.
          metadata = metadataAdapter.fromJson(reader);
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // The checks run in table order, so when several fields are missing the error names the first
    // one. For example, with both visitor and body missing it reports visitor.
    if (environment == null) {
      throw Util.missingProperty("environment", "environment", reader);
    }
    if (visitor == null) {
      throw Util.missingProperty("visitor", "visitor", reader);
    }
    if (clientInfo == null) {
      throw Util.missingProperty("clientInfo", "clientInfo", reader);
    }
    if (body == null) {
      throw Util.missingProperty("body", "body", reader);
    }
    // A fallback Metadata reads the current client info, so a parsed error without metadata
    // carries the client info from the time of parsing, not from when the error was recorded.
    return new RecordError(environment, visitor, clientInfo, body, metadata != null ? metadata : new Metadata());
  }

  @Override
  public void toJson(JsonWriter writer, RecordError value) throws IOException {
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("environment");
    stringAdapter.toJson(writer, value.getEnvironment());
    writer.name("visitor");
    stringAdapter.toJson(writer, value.getVisitor());
    writer.name("clientInfo");
    stringAdapter.toJson(writer, value.getClientInfo());
    writer.name("body");
    detailsAdapter.toJson(writer, value.getBody());
    // metadata is always written, so a round trip keeps it; only JSON without the key gets a fresh
    // one.
    writer.name("metadata");
    metadataAdapter.toJson(writer, value.getMetadata());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(RecordError)";
  }
}
