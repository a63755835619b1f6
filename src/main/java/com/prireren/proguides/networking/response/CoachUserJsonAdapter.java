/*
 * Converts CoachUser to and from a JSON object with the keys id, nickname and pg_id, using
 * adapters fetched once from Moshi in the constructor. fromJson reads the object in one pass and
 * records in a bit mask which keys appeared. If all three appeared, it calls the three-argument
 * constructor. Otherwise it calls CoachUser's Kotlin default-argument constructor through
 * reflection, so the class supplies values for the absent keys; that constructor is looked up once
 * and cached in constructorRef. toJson writes the three keys in a fixed order.
 */
package com.prireren.proguides.networking.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class CoachUserJsonAdapter extends JsonAdapter {
  public final JsonAdapter<String> stringAdapter;

  /**
   * Holds the reflective constructor lookup from fromJson and stays null until the first object
   * missing a key is read. It is volatile so a reference stored by one thread is seen by others.
   */
  public volatile Constructor<CoachUser> constructorRef;

  /**
   * selectName returns the position of a name in this list: 0 is id, 1 is nickname and 2 is pg_id.
   * The index checks in fromJson depend on this order.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<Long> longAdapter;

  public CoachUserJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("id", "nickname", "pg_id");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"id\", \"nickname\", \"pg_id\")");
    this.options = options;
    Set set = EmptySet.INSTANCE;
    // This is the adapter for the primitive long type and serves id for both reading and writing.
    JsonAdapter<Long> longAdapter = moshi.adapter(Long.TYPE, set, "id");
    Intrinsics.checkNotNullExpressionValue(longAdapter, "moshi.adapter(Long::class.java, emptySet(), \"id\")");
    this.longAdapter = longAdapter;
    // This one String adapter serves both nickname and pg_id.
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, set, "nickname");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…  emptySet(), \"nickname\")");
    this.stringAdapter = stringAdapter;
  }

  @Override // com.squareup.moshi.JsonAdapter
  public Object fromJson(JsonReader reader) {
    try {
      // id starts at 0 so that unboxing always succeeds when the key is absent. In that case the 0
      // reaches only the reflective constructor, where the mask marks it to be replaced by the
      // class default.
      Intrinsics.checkNotNullParameter(reader, "reader"); reader.beginObject(); Long id = 0L;
      // Each bit still set marks a property that was not read; -8 means all three were present.
      int mask = -1;
      String nickname = null;
      String pgId = null;
      while (reader.hasNext()) {
        int index = reader.selectName(this.options);
        if (index != -1) {
          if (index == 0) {
            id = this.longAdapter.fromJson(reader);
            // A JSON null for id is refused with a JsonDataException that names the property and
            // the JSON key.
            if (id == null) {
              JsonDataException exception = Util.unexpectedNull("id", "id", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"id\", \"id\", reader)");
              throw exception;
            }
            mask &= -2;
          } else if (index == 1) {
            // An explicit JSON null is kept as null and still clears the bit, so the class default
            // applies only when the key is absent altogether.
            nickname = this.stringAdapter.fromJson(reader);
            mask &= -3;
          } else if (index == 2) {
            pgId = this.stringAdapter.fromJson(reader);
            mask &= -5;
          }
        } else {
          // Names that are not in options are skipped together with their whole value.
          reader.skipName();
          reader.skipValue();
        }
      }
      reader.endObject();
      // Example: input with only id and pg_id leaves mask at -1 & -2 & -5 = -6. Bit 1 is still
      // set, so control goes to the reflective path and nickname takes its default.
      if (mask == -8) {
        return new CoachUser(id.longValue(), nickname, pgId);
      }
      Constructor<CoachUser> constructor = this.constructorRef;
      if (constructor == null) {
        // The signature is the three properties, then the int mask, then the marker type,
        // following Kotlin's default-argument constructor convention; null is passed for the
        // marker.
        constructor = CoachUser.class.getDeclaredConstructor(Long.TYPE, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = constructor;
        Intrinsics.checkNotNullExpressionValue(constructor, "CoachUser::class.java.ge…his.constructorRef = it }");
      }
      CoachUser coachUser = constructor.newInstance(id, nickname, pgId, Integer.valueOf(mask), null);
      Intrinsics.checkNotNullExpressionValue(coachUser, "localConstructor.newInst…torMarker */ null\n      )");
      return coachUser;
    } catch (Throwable throwable) {
      // Reflection's checked exceptions and IOException leave unchanged rather than wrapped, so
      // callers see the original type.
      throw sneakyThrow(throwable);
    }
  }

  @Override // com.squareup.moshi.JsonAdapter
  public void toJson(JsonWriter writer, Object value) throws IOException {
    CoachUser coachUser = (CoachUser) value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (coachUser != null) {
      writer.beginObject();
      writer.name("id");
      this.longAdapter.toJson(writer, coachUser.id); writer.name("nickname");
      this.stringAdapter.toJson(writer, coachUser.nickname);
      writer.name("pg_id");
      this.stringAdapter.toJson(writer, coachUser.pgId);
      writer.endObject();
      return;
    }
    throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }

  @Override
  public String toString() {
    Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(CoachUser)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(CoachUser)";
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
