/*
 * Converts DelayedEvents to and from a JSON object with an "events" list and a "timestamp" number,
 * passing each field to an adapter obtained from Moshi. fromJson collects the fields in any order
 * and skips unknown keys. It then builds the instance through a reflected constructor that also
 * takes a bit mask of the parameters that were read. "events" is required, while "timestamp" may
 * be absent. The constructor is looked up on the first read and cached in a volatile field that
 * later calls share.
 */
package com.teldaro.internal.network.requests;

import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class DelayedEventsJsonAdapter extends JsonAdapter<DelayedEvents> {
  private final JsonReader.Options options;
  private final JsonAdapter<List<Event>> listOfEventAdapter;
  private final JsonAdapter<Long> longAdapter;
  /**
   * Stays null until a fromJson call reaches the end of an object, then holds the looked-up
   * constructor so later reads skip reflection. Two threads racing may both perform the lookup.
   */
  private volatile Constructor<DelayedEvents> constructorRef;

  public DelayedEventsJsonAdapter(Moshi moshi) {
    Intrinsics.checkParameterIsNotNull(moshi, "moshi");
    JsonReader.Options readerOptions = JsonReader.Options.of("events", "timestamp");
    Intrinsics.checkExpressionValueIsNotNull(readerOptions, "JsonReader.Options.of(\"events\", \"timestamp\")");
    this.options = readerOptions;
    JsonAdapter<List<Event>> eventsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Event.class), EmptySet.INSTANCE, "events");
    Intrinsics.checkExpressionValueIsNotNull(eventsAdapter, "moshi.adapter(Types.newP…ptySet(),\n      \"events\")");
    this.listOfEventAdapter = eventsAdapter;
    JsonAdapter<Long> timestampAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "timestamp");
    Intrinsics.checkExpressionValueIsNotNull(timestampAdapter, "moshi.adapter(Long::clas…Set(),\n      \"timestamp\")");
    this.longAdapter = timestampAdapter;
  }

  @Override
  public void toJson(JsonWriter jsonWriter, DelayedEvents delayedEvents) throws IOException {
    Intrinsics.checkParameterIsNotNull(jsonWriter, "writer");
    Objects.requireNonNull(delayedEvents, "value was null! Wrap in .nullSafe() to write nullable values.");
    jsonWriter.beginObject();
    jsonWriter.name("events");
    this.listOfEventAdapter.toJson(jsonWriter, delayedEvents.getEvents());
    jsonWriter.name("timestamp");
    // The model's timestamp is a primitive long, so it is boxed to suit the Long adapter.
    this.longAdapter.toJson(jsonWriter, Long.valueOf(delayedEvents.getTimestamp()));
    jsonWriter.endObject();
  }

  @Override
  public DelayedEvents fromJson(JsonReader jsonReader) throws IOException {
    try {
      Intrinsics.checkParameterIsNotNull(jsonReader, "reader");
      // Used only when "timestamp" is missing, in which case its mask bit stays set.
      long timestamp = 0;
      jsonReader.beginObject();
      List<Event> list = null;
      // Every bit starts set. A bit is cleared when the parameter at that position is read from
      // JSON, and the final mask is passed to the constructor.
      int mask = -1;
      while (jsonReader.hasNext()) {
        int index = jsonReader.selectName(this.options);
        if (index != -1) {
          if (index == 0) {
            list = this.listOfEventAdapter.fromJson(jsonReader);
            if (list == null) {
              JsonDataException error = Util.unexpectedNull("events", "events", jsonReader);
              Intrinsics.checkExpressionValueIsNotNull(error, "Util.unexpectedNull(\"eve…        \"events\", reader)");
              throw error;
            }
          } else if (index == 1) {
            Long timestampValue = this.longAdapter.fromJson(jsonReader);
            if (timestampValue == null) {
              JsonDataException error = Util.unexpectedNull("timestamp", "timestamp", jsonReader);
              Intrinsics.checkExpressionValueIsNotNull(error, "Util.unexpectedNull(\"tim…     \"timestamp\", reader)");
              throw error;
            }
            timestamp = timestampValue.longValue();
            // (int) 4294967293L is 0xFFFFFFFD, which is -3, so this clears bit 1, the position of
            // the timestamp parameter. When timestamp is read the mask ends as -3; otherwise it
            // stays -1.
            mask &= (int) 4294967293L;
          }
        } else {
          jsonReader.skipName();
          jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      Constructor<DelayedEvents> constructor = this.constructorRef;
      if (constructor == null) {
        Class<DelayedEvents> cls = DelayedEvents.class;
        // The trailing int and marker parameters select the constructor that accepts the mask.
        // This parameter order must match the args array below.
        constructor = cls.getDeclaredConstructor(List.class, Long.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = constructor;
        Intrinsics.checkExpressionValueIsNotNull(constructor, "DelayedEvents::class.jav…his.constructorRef = it }");
      }
      Object[] args = new Object[4];
      // Only events needs a null check, because timestamp always has a value: either the one read
      // or the 0 default.
      if (list != null) {
        args[0] = list;
        args[1] = Long.valueOf(timestamp);
        args[2] = Integer.valueOf(mask);
        // The marker slot is always filled with null.
        args[3] = null;
        // Reflection wraps any exception the constructor throws in InvocationTargetException, and
        // the catch below passes that on as it is.
        DelayedEvents newInstance = constructor.newInstance(args);
        Intrinsics.checkExpressionValueIsNotNull(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
        return newInstance;
      }
      JsonDataException error = Util.missingProperty("events", "events", jsonReader);
      Intrinsics.checkExpressionValueIsNotNull(error, "Util.missingProperty(\"events\", \"events\", reader)");
      throw error;
    } catch (Throwable thrown) {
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
    Intrinsics.checkExpressionValueIsNotNull(name, "StringBuilder(capacity).…builderAction).toString()");
    return name;
  }

  // Rethrows checked reflection exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is unchecked and erased, so the original throwable propagates as itself. The
    // RuntimeException return type only lets callers write throw rethrow(...), and the method
    // never returns normally.
    throw (T) thrown;
  }
}
