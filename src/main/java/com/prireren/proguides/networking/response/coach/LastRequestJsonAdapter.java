/*
 * Converts LastRequest objects to and from JSON objects with the keys "id" and "game_id" for
 * Moshi. fromJson accepts the keys in any order and records in a bit mask which properties
 * appeared. It then either calls the two-argument constructor directly or, when a key was absent,
 * calls a default-argument constructor that it finds by reflection and caches in constructorRef.
 * toJson always writes both keys, in a fixed order.
 */
package com.prireren.proguides.networking.response.coach;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;
import java.util.Set;

public final class LastRequestJsonAdapter extends JsonAdapter<LastRequest> {
   /**
    * Key table for selectName: index 0 is "id" and index 1 is "game_id", and these indexes must
    * match the switch cases in fromJson.
    */
   public final JsonReader.Options options;
   /**
    * Adapter for primitive long; fromJson pairs it with an explicit null check, so "id": null is
    * rejected instead of stored.
    */
   public final JsonAdapter<Long> idAdapter;
   /**
    * Boxed Long adapter, so gameId may come back as null and is passed through as such.
    */
   public final JsonAdapter<Long> gameIdAdapter;
   /**
    * Filled on the first read that lacks a key; volatile so other threads see the stored
    * constructor, and a race only repeats the same lookup.
    */
   public volatile Constructor<LastRequest> constructorRef;

   public LastRequestJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options names = JsonReader.Options.of("id", "game_id");
      Intrinsics.checkNotNullExpressionValue(names, "of(\"id\", \"game_id\")");
      this.options = names;
      JsonAdapter adapter = moshi.adapter(Long.TYPE, (Set) EmptySet.INSTANCE, "id");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Long::class.java, emptySet(), \"id\")");
      this.idAdapter = adapter;
      adapter = moshi.adapter(Long.class, (Set) EmptySet.INSTANCE, "gameId");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Long::clas\u2026    emptySet(), \"gameId\")");
      this.gameIdAdapter = adapter;
   }

   @Override
   public LastRequest fromJson(JsonReader reader) {
      try {
         // id starts at 0 so the reflective path has a value to pass when "id" is absent; bit 0
         // still set in the mask marks it as not supplied.
         Intrinsics.checkNotNullParameter(reader, "reader"); reader.beginObject(); Long id = 0L;
         // Each property read clears its bit; unset ones are filled by the default-argument constructor.
         int mask = -1;
         Long gameId = null;

         while(reader.hasNext()) {
            // Unknown keys give -1 and are skipped with their value; a repeated key simply
            // overwrites the earlier value.
            int index = reader.selectName(this.options);
            switch (index) {
               case -1:
                  reader.skipName();
                  reader.skipValue();
                 break;
               case 0:
                  id = this.idAdapter.fromJson(reader);
                  if (id == null) {
                     JsonDataException exception = Util.unexpectedNull("id", "id", reader);
                     Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"id\", \"id\", reader)");
                     throw exception;
                  }
                  // Clearing bit 0 happens only after the null check passes, so a null id never
                  // reaches construction.
                  mask = mask & -2;
                 break;
               case 1:
                  gameId = this.gameIdAdapter.fromJson(reader);
                  // Clearing bit 1 happens even when the value is JSON null, so an explicit null
                  // counts as supplied rather than as absent.
                  mask = mask & -3;
            }
         }

         reader.endObject();
         LastRequest result;
         // -4 is -1 with bits 0 and 1 cleared, meaning both keys were read; for example {"id":5}
         // leaves the mask at -2 and takes the reflective path.
         if (mask == -4) {
            long idValue = id.longValue();
            result = new LastRequest(idValue, gameId);
         } else {
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
               // The parameter list is the two properties, the int mask, and the marker type.
               constructor = LastRequest.class.getDeclaredConstructor(Long.TYPE, Long.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = constructor;
               Intrinsics.checkNotNullExpressionValue(constructor, "LastRequest::class.java.\u2026his.constructorRef = it }");
            }

            // The trailing null fills the marker parameter.
            Object[] args = new Object[]{id, gameId, mask, null};
            Object instance = constructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            result = (LastRequest)instance;
         }

         return result;
      } catch (Throwable throwable) {
         // Reflection exceptions and the reader's IOException are both rethrown unchanged rather
         // than wrapped.
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public void toJson(JsonWriter writer, LastRequest value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null object is rejected with a NullPointerException; nullable values need the adapter's
      // nullSafe() wrapper.
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("id");
      this.idAdapter.toJson(writer, value_.id); writer.name("game_id");
      this.gameIdAdapter.toJson(writer, value_.gameId);
      writer.endObject();
   }

   @Override
   public String toString() {
      Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(LastRequest)", "StringBuilder(capacity).\u2026builderAction).toString()");
      return "GeneratedJsonAdapter(LastRequest)";
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
