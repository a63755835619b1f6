/*
 * Serializes a QueueableSurveyHistory as a JSON object with the keys surveyHistory and
 * requestMetadata and deserializes it again, and delegates each value to Moshi's adapter for that
 * type. Parsing accepts any key order and ignores unrecognized keys, but throws when either field
 * is null or missing. Output lists surveyHistory first, then requestMetadata.
 */
package com.teldaro.internal.network.delayed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import com.teldaro.internal.network.requests.SurveyHistory;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class QueueableSurveyHistoryJsonAdapter extends JsonAdapter<QueueableSurveyHistory> {
  private final JsonReader.Options options;

  private final JsonAdapter<SurveyHistory> surveyHistoryAdapter;

  private final JsonAdapter<RequestMetadata> requestMetadataAdapter;

  public QueueableSurveyHistoryJsonAdapter(Moshi moshi) {
    // Indexes follow this order: selectName yields 0 for surveyHistory, 1 for requestMetadata, and
    // -1 for other keys.
    options = JsonReader.Options.of("surveyHistory", "requestMetadata");
    surveyHistoryAdapter = moshi.adapter(SurveyHistory.class, EmptySet.INSTANCE, "surveyHistory");
    requestMetadataAdapter = moshi.adapter(RequestMetadata.class, EmptySet.INSTANCE, "requestMetadata");
  }

  @Override
  public QueueableSurveyHistory fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    SurveyHistory surveyHistory = null;
    RequestMetadata requestMetadata = null;
    while (reader.hasNext()) {
      int index = reader.selectName(options);
      if (index == -1) {
        // Unknown name, skip it.
        reader.skipName();
        // Without skipping the value, the reader would be left on it and the next name lookup
        // would fail.
        reader.skipValue();
      } else if (index == 0) {
        // When the key repeats, the last value read is the one kept.
        surveyHistory = surveyHistoryAdapter.fromJson(reader);
        if (surveyHistory == null) {
          throw Util.unexpectedNull("surveyHistory", "surveyHistory", reader);
        }
      } else if (index == 1) {
        requestMetadata = requestMetadataAdapter.fromJson(reader);
        if (requestMetadata == null) {
          throw Util.unexpectedNull("requestMetadata", "requestMetadata", reader);
        }
      }
    }
    reader.endObject();
    // A null here can only mean the key was absent, because an explicit JSON null already threw in
    // the loop.
    if (surveyHistory == null) {
      throw Util.missingProperty("surveyHistory", "surveyHistory", reader);
    }
    if (requestMetadata == null) {
      throw Util.missingProperty("requestMetadata", "requestMetadata", reader);
    }
    return new QueueableSurveyHistory(surveyHistory, requestMetadata);
  }

  @Override
  public void toJson(JsonWriter writer, QueueableSurveyHistory value) throws IOException {
    // A null argument stops here with an exception, before anything is written.
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("surveyHistory");
    surveyHistoryAdapter.toJson(writer, value.getSurveyHistory());
    writer.name("requestMetadata");
    requestMetadataAdapter.toJson(writer, value.getRequestMetadata());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(QueueableSurveyHistory)";
  }
}
