/*
 * Converts DelayedSurveyHistoryAction to and from a JSON object with the keys "qid", "isNew",
 * "action" and "timestamp", each handled by its own Moshi adapter built in the constructor.
 * Reading accepts the keys in any order and skips unknown ones. "isNew" and "action" must be
 * present and non-null, "qid" may be missing or null, and "timestamp" may be missing. The instance
 * is then built through a reflected constructor, cached in a volatile field, that receives a bit
 * mask marking which parameters were read.
 */
package com.teldaro.internal.network.requests;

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

public final class DelayedSurveyHistoryActionJsonAdapter extends JsonAdapter<DelayedSurveyHistoryAction> {
  private final JsonReader.Options options;
  /**
   * Looked up with the boxed Integer class, because qid is the one field here that may hold null.
   */
  private final JsonAdapter<Integer> nullableIntAdapter;
  private final JsonAdapter<Boolean> booleanAdapter;
  private final JsonAdapter<HistoryActionType> surveyHistoryActionAdapter;
  private final JsonAdapter<Long> longAdapter;
  /**
   * Cached after the first lookup so that later reads skip getDeclaredConstructor. The field is
   * volatile so that a value stored by one thread is visible to others.
   */
  private volatile Constructor<DelayedSurveyHistoryAction> constructorRef;

  public DelayedSurveyHistoryActionJsonAdapter(Moshi moshi) {
    Intrinsics.checkParameterIsNotNull(moshi, "moshi");
    JsonReader.Options readerOptions = JsonReader.Options.of("qid", "isNew", "action", "timestamp");
    Intrinsics.checkExpressionValueIsNotNull(readerOptions, "JsonReader.Options.of(\"q…tion\",\n      \"timestamp\")");
    this.options = readerOptions;
    JsonAdapter<Integer> qidAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "qid");
    Intrinsics.checkExpressionValueIsNotNull(qidAdapter, "moshi.adapter(Int::class…\n      emptySet(), \"qid\")");
    this.nullableIntAdapter = qidAdapter;
    JsonAdapter<Boolean> isNewAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "isNew");
    Intrinsics.checkExpressionValueIsNotNull(isNewAdapter, "moshi.adapter(Boolean::c…mptySet(),\n      \"isNew\")");
    this.booleanAdapter = isNewAdapter;
    JsonAdapter<HistoryActionType> actionAdapter = moshi.adapter(HistoryActionType.class, EmptySet.INSTANCE, "action");
    Intrinsics.checkExpressionValueIsNotNull(actionAdapter, "moshi.adapter(SurveyHist…va, emptySet(), \"action\")");
    this.surveyHistoryActionAdapter = actionAdapter;
    JsonAdapter<Long> timestampAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "timestamp");
    Intrinsics.checkExpressionValueIsNotNull(timestampAdapter, "moshi.adapter(Long::clas…Set(),\n      \"timestamp\")");
    this.longAdapter = timestampAdapter;
  }

  @Override
  public void toJson(JsonWriter jsonWriter, DelayedSurveyHistoryAction delayedSurveyHistoryAction) throws IOException {
    Intrinsics.checkParameterIsNotNull(jsonWriter, "writer");
    Objects.requireNonNull(delayedSurveyHistoryAction, "value was null! Wrap in .nullSafe() to write nullable values.");
    jsonWriter.beginObject();
    jsonWriter.name("qid");
    this.nullableIntAdapter.toJson(jsonWriter, delayedSurveyHistoryAction.getQid());
    jsonWriter.name("isNew");
    // isNew and timestamp are primitives on the model, so they are boxed to suit their adapters.
    this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(delayedSurveyHistoryAction.isNew()));
    jsonWriter.name("action");
    this.surveyHistoryActionAdapter.toJson(jsonWriter, delayedSurveyHistoryAction.getAction());
    jsonWriter.name("timestamp");
    this.longAdapter.toJson(jsonWriter, Long.valueOf(delayedSurveyHistoryAction.getTimestamp()));
    jsonWriter.endObject();
  }

  @Override
  public DelayedSurveyHistoryAction fromJson(JsonReader jsonReader) throws IOException {
    try {
      Intrinsics.checkParameterIsNotNull(jsonReader, "reader");
      jsonReader.beginObject();
      // Default used when "timestamp" is missing; the mask then keeps that parameter's bit set.
      long timestamp = 0;
      Integer qid = null;
      // Every bit starts set. Reading timestamp clears its bit, and no other branch in this method
      // changes the mask.
      int mask = -1;
      Boolean isNew = null;
      HistoryActionType historyActionType = null;
      while (jsonReader.hasNext()) {
        int index = jsonReader.selectName(this.options);
        if (index != -1) {
          // The nested checks pick a branch by option index: 0 is qid, 1 is isNew, 2 is action, 3
          // is timestamp, and -1 means an unknown name.
          if (index != 0) {
            if (index != 1) {
              if (index != 2) {
                if (index == 3) {
                  Long timestampValue = this.longAdapter.fromJson(jsonReader);
                  if (timestampValue == null) {
                    JsonDataException error = Util.unexpectedNull("timestamp", "timestamp", jsonReader);
                    Intrinsics.checkExpressionValueIsNotNull(error, "Util.unexpectedNull(\"tim…     \"timestamp\", reader)");
                    throw error;
                  }
                  timestamp = timestampValue.longValue();
                  // (int) 4294967287L is 0xFFFFFFF7, which is -9, so this clears bit 3, matching
                  // timestamp's place as the fourth constructor parameter. After a timestamp is
                  // read the mask is -9.
                  mask &= (int) 4294967287L;
                }
              } else {
                // An explicit null for action throws here straight away, while a missing action is
                // reported only after the object has been fully read.
                HistoryActionType actionValue = this.surveyHistoryActionAdapter.fromJson(jsonReader);
                if (actionValue == null) {
                  JsonDataException error = Util.unexpectedNull("action", "action", jsonReader);
                  Intrinsics.checkExpressionValueIsNotNull(error, "Util.unexpectedNull(\"action\", \"action\", reader)");
                  throw error;
                }
                historyActionType = actionValue;
              }
            } else {
              Boolean isNewValue = this.booleanAdapter.fromJson(jsonReader);
              if (isNewValue == null) {
                JsonDataException error = Util.unexpectedNull("isNew", "isNew", jsonReader);
                Intrinsics.checkExpressionValueIsNotNull(error, "Util.unexpectedNull(\"isN…New\",\n            reader)");
                throw error;
              }
              isNew = Boolean.valueOf(isNewValue.booleanValue());
            }
          } else {
            // qid gets no null check, so an explicit null and a missing key both leave it null. A
            // repeated key overwrites the earlier value.
            qid = this.nullableIntAdapter.fromJson(jsonReader);
          }
        } else {
          jsonReader.skipName();
          // skipValue steps over a whole nested object or array, so unknown keys with structured
          // values are dropped as a unit.
          jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      Constructor<DelayedSurveyHistoryAction> constructor = this.constructorRef;
      if (constructor == null) {
        Class<DelayedSurveyHistoryAction> cls = DelayedSurveyHistoryAction.class;
        // Four model fields, then the int mask, then the marker type. This order must line up with
        // the args array built below.
        constructor = cls.getDeclaredConstructor(Integer.class, Boolean.TYPE, HistoryActionType.class, Long.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = constructor;
        Intrinsics.checkExpressionValueIsNotNull(constructor, "DelayedSurveyHistoryActi…his.constructorRef = it }");
      }
      Object[] args = new Object[6];
      // qid is stored without a check because null is an accepted value for it.
      args[0] = qid;
      // Required fields are checked in constructor order, so when both isNew and action are
      // missing the error names isNew.
      if (isNew != null) {
        args[1] = Boolean.valueOf(isNew.booleanValue());
        if (historyActionType != null) {
          args[2] = historyActionType;
          args[3] = Long.valueOf(timestamp);
          // For example, JSON with qid, isNew and action but no timestamp passes timestamp 0 with
          // mask -1. Adding a timestamp passes its value with mask -9.
          args[4] = Integer.valueOf(mask);
          args[5] = null;
          DelayedSurveyHistoryAction newInstance = constructor.newInstance(args);
          Intrinsics.checkExpressionValueIsNotNull(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
          return newInstance;
        }
        JsonDataException error = Util.missingProperty("action", "action", jsonReader);
        Intrinsics.checkExpressionValueIsNotNull(error, "Util.missingProperty(\"action\", \"action\", reader)");
        throw error;
      }
      JsonDataException error = Util.missingProperty("isNew", "isNew", jsonReader);
      Intrinsics.checkExpressionValueIsNotNull(error, "Util.missingProperty(\"isNew\", \"isNew\", reader)");
      throw error;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(48);
    sb.append("GeneratedJsonAdapter");
    sb.append('(');
    sb.append("DelayedSurveyHistoryAction");
    sb.append(')');
    String name = sb.toString();
    Intrinsics.checkExpressionValueIsNotNull(name, "StringBuilder(capacity).…builderAction).toString()");
    return name;
  }

  // Rethrows checked reflection exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Casting to an erased type variable never fails, so any throwable leaves here without
    // wrapping. Callers throw the nominal return value only to satisfy the compiler.
    throw (T) thrown;
  }
}
