package com.teldaro.internal.network.requests;

import b.p.a.JsonAdapter;
import b.p.a.JsonDataException;
import b.p.a.JsonReader;
import b.p.a.JsonWriter;
import b.p.a.Moshi;
import b.p.a.h0.Util;
import b.c.a.HiltInternalUtils;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import y.q.EmptySet;
import y.u.c.Intrinsics;

/**
 * Adapter for DelayedSurveyHistory. eid, sid, vid and actions are required and may not be null.
 * Only timestamp may be absent, and then it falls back to the class default.
 */
public final class DelayedSurveyHistoryJsonAdapter extends JsonAdapter<DelayedSurveyHistory> {
  private final JsonReader.Options options;
  /**
   * One String adapter serves both eid and vid.
   */
  private final JsonAdapter<String> stringAdapter;
  private final JsonAdapter<Integer> intAdapter;
  private final JsonAdapter<List<DelayedSurveyHistoryAction>> listOfDelayedSurveyHistoryActionAdapter;
  private final JsonAdapter<Long> longAdapter;
  private volatile Constructor<DelayedSurveyHistory> constructorRef;

  public DelayedSurveyHistoryJsonAdapter(Moshi moshi) {
    Intrinsics.f(moshi, "moshi");
    JsonReader.Options readerOptions = JsonReader.Options.a("eid", "sid", "vid", "actions", "timestamp");
    Intrinsics.b(readerOptions, "JsonReader.Options.of(\"e…ions\",\n      \"timestamp\")");
    this.options = readerOptions;
    JsonAdapter<String> eidAdapter = moshi.d(String.class, EmptySet.a, "eid");
    Intrinsics.b(eidAdapter, "moshi.adapter(String::cl… emptySet(),\n      \"eid\")");
    this.stringAdapter = eidAdapter;
    JsonAdapter<Integer> sidAdapter = moshi.d(Integer.TYPE, EmptySet.a, "sid");
    Intrinsics.b(sidAdapter, "moshi.adapter(Int::class.java, emptySet(), \"sid\")");
    this.intAdapter = sidAdapter;
    JsonAdapter<List<DelayedSurveyHistoryAction>> actionsAdapter = moshi.d(HiltInternalUtils.newParameterizedType(List.class, DelayedSurveyHistoryAction.class), EmptySet.a, "actions");
    Intrinsics.b(actionsAdapter, "moshi.adapter(Types.newP…), emptySet(), \"actions\")");
    this.listOfDelayedSurveyHistoryActionAdapter = actionsAdapter;
    JsonAdapter<Long> timestampAdapter = moshi.d(Long.TYPE, EmptySet.a, "timestamp");
    Intrinsics.b(timestampAdapter, "moshi.adapter(Long::clas…Set(),\n      \"timestamp\")");
    this.longAdapter = timestampAdapter;
  }

  @Override
  public void toJson(JsonWriter jsonWriter, DelayedSurveyHistory delayedSurveyHistory) {
    Intrinsics.f(jsonWriter, "writer");
    Objects.requireNonNull(delayedSurveyHistory, "value was null! Wrap in .nullSafe() to write nullable values.");
    jsonWriter.b();
    jsonWriter.m("eid");
    this.stringAdapter.toJson(jsonWriter, delayedSurveyHistory.getEid());
    jsonWriter.m("sid");
    this.intAdapter.toJson(jsonWriter, Integer.valueOf(delayedSurveyHistory.getSid()));
    jsonWriter.m("vid");
    this.stringAdapter.toJson(jsonWriter, delayedSurveyHistory.getVid());
    jsonWriter.m("actions");
    this.listOfDelayedSurveyHistoryActionAdapter.toJson(jsonWriter, delayedSurveyHistory.getActions());
    jsonWriter.m("timestamp");
    this.longAdapter.toJson(jsonWriter, Long.valueOf(delayedSurveyHistory.getTimestamp()));
    jsonWriter.f();
  }

  @Override
  public DelayedSurveyHistory fromJson(JsonReader jsonReader) {
    try {
      Intrinsics.f(jsonReader, "reader");
      jsonReader.b();
      // The 0 is a placeholder. If timestamp never appears, its mask bit stays set and the
      // constructor's default replaces it.
      long timestamp = 0;
      String eid = null;
      int mask = -1;
      // sid is boxed so that null can mean "not seen", even though the field itself is a primitive
      // int.
      Integer sid = null;
      String vid = null;
      List<DelayedSurveyHistoryAction> list = null;
      while (jsonReader.g()) {
        // Indices follow the option names: 0 eid, 1 sid, 2 vid, 3 actions, 4 timestamp. An index
        // of -1 skips the unknown name and its value.
        int index = jsonReader.W(this.options);
        if (index != -1) {
          if (index != 0) {
            if (index != 1) {
              if (index != 2) {
                if (index != 3) {
                  if (index == 4) {
                    Long timestampValue = this.longAdapter.fromJson(jsonReader);
                    if (timestampValue == null) {
                      JsonDataException error = Util.n("timestamp", "timestamp", jsonReader);
                      Intrinsics.b(error, "Util.unexpectedNull(\"tim…     \"timestamp\", reader)");
                      throw error;
                    }
                    timestamp = timestampValue.longValue();
                    // (int) 4294967279L is 0xFFFFFFEF, or ~16. It clears bit 4, timestamp being
                    // the fifth parameter. For example, -1 becomes -17 once timestamp is read.
                    mask &= (int) 4294967279L;
                  }
                } else {
                  // A repeated key overwrites the earlier list. An explicit null fails at once
                  // rather than at the missing-property check.
                  list = this.listOfDelayedSurveyHistoryActionAdapter.fromJson(jsonReader);
                  if (list == null) {
                    JsonDataException error = Util.n("actions", "actions", jsonReader);
                    Intrinsics.b(error, "Util.unexpectedNull(\"actions\", \"actions\", reader)");
                    throw error;
                  }
                }
              } else {
                vid = this.stringAdapter.fromJson(jsonReader);
                if (vid == null) {
                  JsonDataException error = Util.n("vid", "vid", jsonReader);
                  Intrinsics.b(error, "Util.unexpectedNull(\"vid\", \"vid\", reader)");
                  throw error;
                }
              }
            } else {
              sid = this.intAdapter.fromJson(jsonReader);
              if (sid == null) {
                JsonDataException error = Util.n("sid", "sid", jsonReader);
                Intrinsics.b(error, "Util.unexpectedNull(\"sid\", \"sid\", reader)");
                throw error;
              }
            }
          } else {
            eid = this.stringAdapter.fromJson(jsonReader);
            if (eid == null) {
              JsonDataException error = Util.n("eid", "eid", jsonReader);
              Intrinsics.b(error, "Util.unexpectedNull(\"eid\", \"eid\", reader)");
              throw error;
            }
          }
        } else {
          jsonReader.f0();
          jsonReader.k0();
        }
      }
      jsonReader.e();
      // The constructor is looked up once and cached in a volatile field. A race at worst repeats
      // the lookup.
      Constructor<DelayedSurveyHistory> constructor = this.constructorRef;
      if (constructor == null) {
        Class<DelayedSurveyHistory> cls = DelayedSurveyHistory.class;
        // The parameter types must match the default-argument constructor exactly: the five
        // fields, then the int mask, then a marker passed as null.
        constructor = cls.getDeclaredConstructor(String.class, Integer.TYPE, String.class, List.class, Long.TYPE, Integer.TYPE, Util.c_4);
        this.constructorRef = constructor;
        Intrinsics.b(constructor, "DelayedSurveyHistory::cl…his.constructorRef = it }");
      }
      Object[] args = new Object[7];
      // Required fields are checked in the order eid, sid, vid, actions. Only the first missing
      // one is reported.
      if (eid != null) {
        args[0] = eid;
        if (sid != null) {
          args[1] = Integer.valueOf(sid.intValue());
          if (vid != null) {
            args[2] = vid;
            if (list != null) {
              args[3] = list;
              args[4] = Long.valueOf(timestamp);
              args[5] = Integer.valueOf(mask);
              args[6] = null;
              DelayedSurveyHistory newInstance = constructor.newInstance(args);
              Intrinsics.b(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
              return newInstance;
            }
            JsonDataException error = Util.g("actions", "actions", jsonReader);
            Intrinsics.b(error, "Util.missingProperty(\"actions\", \"actions\", reader)");
            throw error;
          }
          JsonDataException error = Util.g("vid", "vid", jsonReader);
          Intrinsics.b(error, "Util.missingProperty(\"vid\", \"vid\", reader)");
          throw error;
        }
        JsonDataException error = Util.g("sid", "sid", jsonReader);
        Intrinsics.b(error, "Util.missingProperty(\"sid\", \"sid\", reader)");
        throw error;
      }
      JsonDataException error = Util.g("eid", "eid", jsonReader);
      Intrinsics.b(error, "Util.missingProperty(\"eid\", \"eid\", reader)");
      throw error;
    } catch (Throwable thrown) {
      // Checked reflection exceptions from the lookup or newInstance pass out undeclared.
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
    Intrinsics.b(name, "StringBuilder(capacity).…builderAction).toString()");
    return name;
  }

  // Rethrows checked reflection exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
