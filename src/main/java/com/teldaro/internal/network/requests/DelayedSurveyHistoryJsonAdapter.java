/*
 * Converts DelayedSurveyHistory to and from a JSON object with the keys "eid", "sid", "vid",
 * "actions" and "timestamp", where "actions" is a list of DelayedSurveyHistoryAction handled by a
 * Moshi list adapter. The first four keys are required and must be non-null, "timestamp" may be
 * absent, and unknown keys are skipped. Once the object ends, the collected fields go to a
 * reflected constructor, cached in a volatile field, together with a bit mask recording which
 * parameters were read.
 */
package com.teldaro.internal.network.requests;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class DelayedSurveyHistoryJsonAdapter extends JsonAdapter<DelayedSurveyHistory> {
  private final JsonReader.Options options;
  /**
   * Used for both "eid" and "vid", since both are strings.
   */
  private final JsonAdapter<String> stringAdapter;
  /**
   * Looked up with the primitive int type. Values it reads still arrive boxed, and they are
   * unboxed when the constructor arguments are assembled.
   */
  private final JsonAdapter<Integer> intAdapter;
  private final JsonAdapter<List<DelayedSurveyHistoryAction>> listOfDelayedSurveyHistoryActionAdapter;
  private final JsonAdapter<Long> longAdapter;
  /**
   * Filled on the first read and reused afterwards. Being volatile, a constructor stored by one
   * thread is visible to others.
   */
  private volatile Constructor<DelayedSurveyHistory> constructorRef;

  public DelayedSurveyHistoryJsonAdapter(Moshi moshi) {
    Intrinsics.checkParameterIsNotNull(moshi, "moshi");
    JsonReader.Options readerOptions = JsonReader.Options.of("eid", "sid", "vid", "actions", "timestamp");
    Intrinsics.checkExpressionValueIsNotNull(readerOptions, "JsonReader.Options.of(\"e…ions\",\n      \"timestamp\")");
    this.options = readerOptions;
    JsonAdapter<String> eidAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "eid");
    Intrinsics.checkExpressionValueIsNotNull(eidAdapter, "moshi.adapter(String::cl… emptySet(),\n      \"eid\")");
    this.stringAdapter = eidAdapter;
    JsonAdapter<Integer> sidAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "sid");
    Intrinsics.checkExpressionValueIsNotNull(sidAdapter, "moshi.adapter(Int::class.java, emptySet(), \"sid\")");
    this.intAdapter = sidAdapter;
    JsonAdapter<List<DelayedSurveyHistoryAction>> actionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, DelayedSurveyHistoryAction.class), EmptySet.INSTANCE, "actions");
    Intrinsics.checkExpressionValueIsNotNull(actionsAdapter, "moshi.adapter(Types.newP…), emptySet(), \"actions\")");
    this.listOfDelayedSurveyHistoryActionAdapter = actionsAdapter;
    JsonAdapter<Long> timestampAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "timestamp");
    Intrinsics.checkExpressionValueIsNotNull(timestampAdapter, "moshi.adapter(Long::clas…Set(),\n      \"timestamp\")");
    this.longAdapter = timestampAdapter;
  }

  @Override
  public void toJson(JsonWriter jsonWriter, DelayedSurveyHistory delayedSurveyHistory) throws IOException {
    Intrinsics.checkParameterIsNotNull(jsonWriter, "writer");
    Objects.requireNonNull(delayedSurveyHistory, "value was null! Wrap in .nullSafe() to write nullable values.");
    jsonWriter.beginObject();
    jsonWriter.name("eid");
    this.stringAdapter.toJson(jsonWriter, delayedSurveyHistory.getEid());
    jsonWriter.name("sid");
    // sid and timestamp are primitives on the model, so they are boxed to suit their adapters.
    this.intAdapter.toJson(jsonWriter, Integer.valueOf(delayedSurveyHistory.getSid()));
    jsonWriter.name("vid");
    this.stringAdapter.toJson(jsonWriter, delayedSurveyHistory.getVid());
    jsonWriter.name("actions");
    this.listOfDelayedSurveyHistoryActionAdapter.toJson(jsonWriter, delayedSurveyHistory.getActions());
    jsonWriter.name("timestamp");
    this.longAdapter.toJson(jsonWriter, Long.valueOf(delayedSurveyHistory.getTimestamp()));
    jsonWriter.endObject();
  }

  @Override
  public DelayedSurveyHistory fromJson(JsonReader jsonReader) throws IOException {
    try {
      Intrinsics.checkParameterIsNotNull(jsonReader, "reader");
      jsonReader.beginObject();
      // Default used when "timestamp" is absent; the mask then still marks it as not read.
      long timestamp = 0;
      String eid = null;
      // Starts with every bit set, and only the timestamp branch clears a bit.
      int mask = -1;
      Integer sid = null;
      String vid = null;
      List<DelayedSurveyHistoryAction> list = null;
      while (jsonReader.hasNext()) {
        // The index follows the order in options: 0 is eid, 1 is sid, 2 is vid, 3 is actions, 4 is
        // timestamp, and -1 is any other name.
        int index = jsonReader.selectName(this.options);
        if (index != -1) {
          if (index != 0) {
            if (index != 1) {
              if (index != 2) {
                if (index != 3) {
                  if (index == 4) {
                    Long timestampValue = this.longAdapter.fromJson(jsonReader);
                    if (timestampValue == null) {
                      JsonDataException error = Util.unexpectedNull("timestamp", "timestamp", jsonReader);
                      Intrinsics.checkExpressionValueIsNotNull(error, "Util.unexpectedNull(\"tim…     \"timestamp\", reader)");
                      throw error;
                    }
                    timestamp = timestampValue.longValue();
                    // (int) 4294967279L is 0xFFFFFFEF, which is -17, so this clears bit 4, the
                    // fifth constructor parameter where timestamp sits. A timestamp that is read
                    // therefore yields mask -17.
                    mask &= (int) 4294967279L;
                  }
                } else {
                  // An empty JSON array is accepted here; only null is rejected. If the key
                  // repeats, the last list read wins.
                  list = this.listOfDelayedSurveyHistoryActionAdapter.fromJson(jsonReader);
                  if (list == null) {
                    JsonDataException error = Util.unexpectedNull("actions", "actions", jsonReader);
                    Intrinsics.checkExpressionValueIsNotNull(error, "Util.unexpectedNull(\"actions\", \"actions\", reader)");
                    throw error;
                  }
                }
              } else {
                vid = this.stringAdapter.fromJson(jsonReader);
                // An explicit null fails at once, before the rest of the object is read, whereas a
                // missing key is detected only after endObject.
                if (vid == null) {
                  JsonDataException error = Util.unexpectedNull("vid", "vid", jsonReader);
                  Intrinsics.checkExpressionValueIsNotNull(error, "Util.unexpectedNull(\"vid\", \"vid\", reader)");
                  throw error;
                }
              }
            } else {
              sid = this.intAdapter.fromJson(jsonReader);
              if (sid == null) {
                JsonDataException error = Util.unexpectedNull("sid", "sid", jsonReader);
                Intrinsics.checkExpressionValueIsNotNull(error, "Util.unexpectedNull(\"sid\", \"sid\", reader)");
                throw error;
              }
            }
          } else {
            eid = this.stringAdapter.fromJson(jsonReader);
            if (eid == null) {
              JsonDataException error = Util.unexpectedNull("eid", "eid", jsonReader);
              Intrinsics.checkExpressionValueIsNotNull(error, "Util.unexpectedNull(\"eid\", \"eid\", reader)");
              throw error;
            }
          }
        } else {
          jsonReader.skipName();
          jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      Constructor<DelayedSurveyHistory> constructor = this.constructorRef;
      if (constructor == null) {
        Class<DelayedSurveyHistory> cls = DelayedSurveyHistory.class;
        // The argument types must match the constructor exactly, including the trailing int mask
        // and marker, and their order must match the args array.
        constructor = cls.getDeclaredConstructor(String.class, Integer.TYPE, String.class, List.class, Long.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = constructor;
        Intrinsics.checkExpressionValueIsNotNull(constructor, "DelayedSurveyHistory::cl…his.constructorRef = it }");
      }
      Object[] args = new Object[7];
      // Presence checks run in constructor order (eid, sid, vid, actions), and only the first
      // missing field is reported. For example, JSON lacking both sid and actions fails naming
      // sid.
      if (eid != null) {
        args[0] = eid;
        if (sid != null) {
          // sid is unboxed and boxed again into the Integer slot that reflection passes to the int
          // parameter.
          args[1] = Integer.valueOf(sid.intValue());
          if (vid != null) {
            args[2] = vid;
            if (list != null) {
              args[3] = list;
              // timestamp needs no check, because it is either the value read or the 0 default,
              // and the mask tells the constructor which.
              args[4] = Long.valueOf(timestamp);
              args[5] = Integer.valueOf(mask);
              // The marker slot is always filled with null.
              args[6] = null;
              DelayedSurveyHistory newInstance = constructor.newInstance(args);
              Intrinsics.checkExpressionValueIsNotNull(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
              return newInstance;
            }
            JsonDataException error = Util.missingProperty("actions", "actions", jsonReader);
            Intrinsics.checkExpressionValueIsNotNull(error, "Util.missingProperty(\"actions\", \"actions\", reader)");
            throw error;
          }
          JsonDataException error = Util.missingProperty("vid", "vid", jsonReader);
          Intrinsics.checkExpressionValueIsNotNull(error, "Util.missingProperty(\"vid\", \"vid\", reader)");
          throw error;
        }
        JsonDataException error = Util.missingProperty("sid", "sid", jsonReader);
        Intrinsics.checkExpressionValueIsNotNull(error, "Util.missingProperty(\"sid\", \"sid\", reader)");
        throw error;
      }
      JsonDataException error = Util.missingProperty("eid", "eid", jsonReader);
      Intrinsics.checkExpressionValueIsNotNull(error, "Util.missingProperty(\"eid\", \"eid\", reader)");
      throw error;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(40);
    sb.append("GeneratedJsonAdapter");
    sb.append('(');
    sb.append("DelayedSurveyHistory");
    sb.append(')');
    String name = sb.toString();
    Intrinsics.checkExpressionValueIsNotNull(name, "StringBuilder(capacity).…builderAction).toString()");
    return name;
  }

  // Rethrows checked reflection exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The erased cast never fails, so the throwable is thrown again as itself. The
    // RuntimeException return type lets the caller write throw rethrow(...), and the method never
    // returns normally.
    throw (T) thrown;
  }
}
