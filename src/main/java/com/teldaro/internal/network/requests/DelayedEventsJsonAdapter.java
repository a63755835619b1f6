package com.teldaro.internal.network.requests;

import b.c.a.HiltInternalUtils;
import b.p.a.JsonAdapter;
import b.p.a.JsonDataException;
import b.p.a.JsonReader;
import b.p.a.JsonWriter;
import b.p.a.Moshi;
import b.p.a.h0.Util;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import y.q.EmptySet;
import y.u.c.Intrinsics;

/**
 * Adapter for DelayedEvents. "events" is required and may not be null. "timestamp" may be absent,
 * and then the class's own default is used.
 */
public final class DelayedEventsJsonAdapter extends JsonAdapter<DelayedEvents> {
  private final JsonReader.Options options;
  private final JsonAdapter<List<Event>> listOfEventAdapter;
  private final JsonAdapter<Long> longAdapter;
  /**
   * The reflective constructor is looked up once and cached. It is volatile so other threads see
   * the stored reference; a race at worst repeats the lookup.
   */
  private volatile Constructor<DelayedEvents> constructorRef;

  public DelayedEventsJsonAdapter(Moshi moshi) {
    Intrinsics.f(moshi, "moshi");
    JsonReader.Options readerOptions = JsonReader.Options.a("events", "timestamp");
    Intrinsics.b(readerOptions, "JsonReader.Options.of(\"events\", \"timestamp\")");
    this.options = readerOptions;
    JsonAdapter<List<Event>> eventsAdapter = moshi.d(HiltInternalUtils.newParameterizedType(List.class, Event.class), EmptySet.a, "events");
    Intrinsics.b(eventsAdapter, "moshi.adapter(Types.newP…ptySet(),\n      \"events\")");
    this.listOfEventAdapter = eventsAdapter;
    JsonAdapter<Long> timestampAdapter = moshi.d(Long.TYPE, EmptySet.a, "timestamp");
    Intrinsics.b(timestampAdapter, "moshi.adapter(Long::clas…Set(),\n      \"timestamp\")");
    this.longAdapter = timestampAdapter;
  }

  @Override
  public void toJson(JsonWriter jsonWriter, DelayedEvents delayedEvents) {
    Intrinsics.f(jsonWriter, "writer");
    Objects.requireNonNull(delayedEvents, "value was null! Wrap in .nullSafe() to write nullable values.");
    jsonWriter.b();
    jsonWriter.m("events");
    this.listOfEventAdapter.toJson(jsonWriter, delayedEvents.getEvents());
    jsonWriter.m("timestamp");
    this.longAdapter.toJson(jsonWriter, Long.valueOf(delayedEvents.getTimestamp()));
    jsonWriter.f();
  }

  @Override
  public DelayedEvents fromJson(JsonReader jsonReader) {
    try {
      Intrinsics.f(jsonReader, "reader");
      // This 0 only fills the primitive slot. While the timestamp bit stays set in the mask, the
      // constructor uses its default instead.
      long timestamp = 0;
      jsonReader.b();
      List<Event> list = null;
      // All bits start set, so every parameter counts as not supplied until its bit is cleared.
      int mask = -1;
      while (jsonReader.g()) {
        int index = jsonReader.W(this.options);
        if (index != -1) {
          // Indices follow the order of the option names: 0 is events, 1 is timestamp.
          if (index == 0) {
            list = this.listOfEventAdapter.fromJson(jsonReader);
            if (list == null) {
              JsonDataException error = Util.n("events", "events", jsonReader);
              Intrinsics.b(error, "Util.unexpectedNull(\"eve…        \"events\", reader)");
              throw error;
            }
          } else if (index == 1) {
            Long timestampValue = this.longAdapter.fromJson(jsonReader);
            if (timestampValue == null) {
              JsonDataException error = Util.n("timestamp", "timestamp", jsonReader);
              Intrinsics.b(error, "Util.unexpectedNull(\"tim…     \"timestamp\", reader)");
              throw error;
            }
            timestamp = timestampValue.longValue();
            // (int) 4294967293L is 0xFFFFFFFD, or ~2. It clears bit 1, timestamp's position among
            // the constructor parameters. Events has no default, so its bit is never cleared.
            mask &= (int) 4294967293L;
          }
        } else {
          jsonReader.f0();
          jsonReader.k0();
        }
      }
      jsonReader.e();
      Constructor<DelayedEvents> constructor = this.constructorRef;
      if (constructor == null) {
        Class<DelayedEvents> cls = DelayedEvents.class;
        constructor = cls.getDeclaredConstructor(List.class, Long.TYPE, Integer.TYPE, Util.c_4);
        this.constructorRef = constructor;
        Intrinsics.b(constructor, "DelayedEvents::class.jav…his.constructorRef = it }");
      }
      Object[] args = new Object[4];
      // Without a list the object is not built; the missing-property error names events.
      if (list != null) {
        args[0] = list;
        args[1] = Long.valueOf(timestamp);
        args[2] = Integer.valueOf(mask);
        args[3] = null;
        DelayedEvents newInstance = constructor.newInstance(args);
        Intrinsics.b(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
        return newInstance;
      }
      JsonDataException error = Util.g("events", "events", jsonReader);
      Intrinsics.b(error, "Util.missingProperty(\"events\", \"events\", reader)");
      throw error;
    } catch (Throwable thrown) {
      // Checked reflection exceptions from the constructor lookup or call pass out unchanged.
      throw rethrow(thrown);
    }
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(38);
    sb.append("GeneratedJsonAdapter");
    sb.append('(');
    sb.append("DelayedEvents");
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
