/*
 * Turns a QueueableSurveyAnswer into a JSON object keyed surveyAnswer and requestMetadata and
 * parses it back, and passes each value to the Moshi adapter for its type. While reading, key
 * order does not matter and unknown keys are dropped, but both fields must be present and
 * non-null. While writing, surveyAnswer always comes before requestMetadata.
 */
package com.teldaro.internal.network.delayed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import com.teldaro.internal.network.requests.SurveyAnswer;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class QueueableSurveyAnswerJsonAdapter extends JsonAdapter<QueueableSurveyAnswer> {
  private final JsonReader.Options options;

  private final JsonAdapter<SurveyAnswer> surveyAnswerAdapter;

  private final JsonAdapter<RequestMetadata> requestMetadataAdapter;

  public QueueableSurveyAnswerJsonAdapter(Moshi moshi) {
    // selectName returns the index in this list, so 0 means surveyAnswer, 1 means requestMetadata,
    // and -1 means anything else.
    options = JsonReader.Options.of("surveyAnswer", "requestMetadata");
    surveyAnswerAdapter = moshi.adapter(SurveyAnswer.class, EmptySet.INSTANCE, "surveyAnswer");
    requestMetadataAdapter = moshi.adapter(RequestMetadata.class, EmptySet.INSTANCE, "requestMetadata");
  }

  @Override
  public QueueableSurveyAnswer fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    SurveyAnswer surveyAnswer = null;
    RequestMetadata requestMetadata = null;
    while (reader.hasNext()) {
      int index = reader.selectName(options);
      if (index == -1) {
        // Unknown name, skip it.
        reader.skipName();
        // The unknown key's value is discarded as well, so the loop resumes at the next name.
        reader.skipValue();
      } else if (index == 0) {
        // A duplicate surveyAnswer key simply overwrites the earlier one.
        surveyAnswer = surveyAnswerAdapter.fromJson(reader);
        if (surveyAnswer == null) {
          throw Util.unexpectedNull("surveyAnswer", "surveyAnswer", reader);
        }
      } else if (index == 1) {
        requestMetadata = requestMetadataAdapter.fromJson(reader);
        if (requestMetadata == null) {
          throw Util.unexpectedNull("requestMetadata", "requestMetadata", reader);
        }
      }
    }
    reader.endObject();
    // An explicit JSON null already threw in the loop; a null here means the key was missing, for
    // example {"requestMetadata":{...}} with no surveyAnswer.
    if (surveyAnswer == null) {
      throw Util.missingProperty("surveyAnswer", "surveyAnswer", reader);
    }
    if (requestMetadata == null) {
      throw Util.missingProperty("requestMetadata", "requestMetadata", reader);
    }
    return new QueueableSurveyAnswer(surveyAnswer, requestMetadata);
  }

  @Override
  public void toJson(JsonWriter writer, QueueableSurveyAnswer value) throws IOException {
    // Writing null is rejected here; callers that may pass null must use nullSafe().
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("surveyAnswer");
    surveyAnswerAdapter.toJson(writer, value.getSurveyAnswer());
    writer.name("requestMetadata");
    requestMetadataAdapter.toJson(writer, value.getRequestMetadata());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(QueueableSurveyAnswer)";
  }
}
