/*
 * Converts JSON objects holding a single name key to CoachGameGame values and back with Moshi.
 * fromJson skips unknown keys and records in a one-bit mask whether name appeared. If it did, the
 * public constructor runs; otherwise the Kotlin default-arguments constructor, looked up by
 * reflection and cached, supplies the default name.
 */
package com.prireren.proguides.networking.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class CoachGameGameJsonAdapter extends JsonAdapter {
   public final JsonAdapter<String> nameAdapter;
   public final JsonReader.Options options;
   /**
    * Set on the first read that has no name and reused after that; volatile makes it visible
    * across threads.
    */
   public volatile Constructor<CoachGameGame> constructorRef;

   public CoachGameGameJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options options = JsonReader.Options.of(new String[]{"name"});
      Intrinsics.checkNotNullExpressionValue(options, "of(\"name\")");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…      emptySet(), \"name\")");
      this.nameAdapter = adapter;
   }

   @Override
   public Object fromJson(JsonReader reader) {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         String name = null;
         int mask = -1;

         while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            // selectName returns -1 for any key outside the options table; with one key in the
            // table, 0 is its only other result.
            if (index != -1) {
               if (index == 0) {
                  name = this.nameAdapter.fromJson(reader);
                  // -2 clears bit 0. A JSON null name still clears it, so the null reaches the
                  // constructor instead of the default.
                  mask &= -2;
               }
            } else {
               reader.skipName();
               reader.skipValue();
            }
         }

         reader.endObject();
         CoachGameGame game;
         // -2 means name was seen. An absent name leaves the mask at -1, which tells the default
         // constructor to use the name default.
         if (mask == -2) {
            game = new CoachGameGame(name);
         } else {
            // The name was absent: the synthetic constructor applies its default value
            Constructor<CoachGameGame> constructor = this.constructorRef;
            if (constructor == null) {
               constructor = CoachGameGame.class.getDeclaredConstructor(new Class[]{String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
               this.constructorRef = constructor;
               Intrinsics.checkNotNullExpressionValue(constructor, "CoachGameGame::class.jav…his.constructorRef = it }");
            }

            // The mask travels as the int argument, and the trailing null fills the marker
            // parameter.
            Object instance = constructor.newInstance(new Object[]{name, mask, null});
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
            game = (CoachGameGame)instance;
         }

         return game;
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      CoachGameGame game = (CoachGameGame)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (game != null) {
         writer.beginObject();
         writer.name("name");
         this.nameAdapter.toJson(writer, game.name);
         writer.endObject();
      } else {
         // A null value is rejected rather than written as JSON null.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public String toString() {
      Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(CoachGameGame)", "StringBuilder(capacity).…builderAction).toString()");
      return "GeneratedJsonAdapter(CoachGameGame)";
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
