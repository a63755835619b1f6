/*
 * Converts Ratings to and from a JSON object with six int keys, damage through difficulty, all
 * handled by one shared Moshi int adapter. fromJson starts each value at a 0 placeholder and
 * clears one bit of the mask per key read, from bit 0 for damage up to bit 5 for difficulty. When
 * all six keys arrive, it calls the six-argument constructor directly. Otherwise it passes the
 * values and the mask to a Kotlin default-argument constructor, found by reflection and cached in
 * constructorRef, so missing keys take the class defaults. toJson writes all six keys in a fixed
 * order.
 */
package com.prireren.proguides.networking.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class RatingsJsonAdapter extends JsonAdapter<Ratings> {
   /**
    * This order fixes the indexes selectName returns: damage 0, toughness 1, control 2, mobility
    * 3, utility 4, difficulty 5, and -1 for any other name.
    */
   public final JsonReader.Options options;

   /**
    * One adapter serves all six int properties, even though it is requested under the name damage.
    */
   public final JsonAdapter<Integer> intAdapter;

   /**
    * Set on the first read that lacks any of the six keys and reused after that; volatile so other
    * threads see the cached value.
    */
   public volatile Constructor<Ratings> constructorRef;

   public RatingsJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options options = JsonReader.Options.of("damage", "toughness", "control", "mobility", "utility", "difficulty");
      Intrinsics.checkNotNullExpressionValue(options, "of(\"damage\", \"toughness\"… \"utility\", \"difficulty\")");
      this.options = options;
      JsonAdapter<Integer> adapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "damage");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class…va, emptySet(), \"damage\")");
      this.intAdapter = adapter;
   }

   @Override
   public Ratings fromJson(JsonReader reader) {
      try {
         Ratings ratings;
         Intrinsics.checkNotNullParameter(reader, "reader");
         Integer damage = 0;
         reader.beginObject();
         // All five start from the same boxed 0; a placeholder reaches the constructor only where
         // its mask bit stays set, which makes the constructor use the default instead.
         Integer toughness = damage;
         Integer control = damage;
         Integer mobility = damage;
         Integer utility = damage;
         Integer difficulty = damage;
         // A cleared bit marks a property that was read from the JSON
         int mask0 = -1;

         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            case -1:
               // Unrecognized keys are consumed, name and value, so parsing continues with the
               // next key.
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               damage = this.intAdapter.fromJson(reader);
               if (damage == null) {
                  JsonDataException exception = Util.unexpectedNull("damage", "damage", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"damage\",…e\",\n              reader)");
                  throw exception;
               }

               // Each case clears its own bit: -2, -3, -5, -9, -17 and -33 are the complements of
               // 1, 2, 4, 8, 16 and 32. A repeated key overwrites the value and clears the same
               // bit again.
               mask0 &= -2;
               break;
            case 1:
               toughness = this.intAdapter.fromJson(reader);
               if (toughness == null) {
                  JsonDataException exception = Util.unexpectedNull("toughness", "toughness", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"toughnes…     \"toughness\", reader)");
                  throw exception;
               }

               mask0 &= -3;
               break;
            case 2:
               control = this.intAdapter.fromJson(reader);
               if (control == null) {
                  JsonDataException exception = Util.unexpectedNull("control", "control", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"control\"…l\",\n              reader)");
                  throw exception;
               }

               mask0 &= -5;
               break;
            case 3:
               mobility = this.intAdapter.fromJson(reader);
               if (mobility == null) {
                  JsonDataException exception = Util.unexpectedNull("mobility", "mobility", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"mobility…      \"mobility\", reader)");
                  throw exception;
               }

               mask0 &= -9;
               break;
            case 4:
               utility = this.intAdapter.fromJson(reader);
               if (utility == null) {
                  JsonDataException exception = Util.unexpectedNull("utility", "utility", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"utility\"…y\",\n              reader)");
                  throw exception;
               }

               mask0 &= -17;
               break;
            case 5:
               difficulty = this.intAdapter.fromJson(reader);
               if (difficulty == null) {
                  JsonDataException exception = Util.unexpectedNull("difficulty", "difficulty", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"difficul…    \"difficulty\", reader)");
                  throw exception;
               }

               mask0 &= -33;
            }
         }

         reader.endObject();
         // -64 is -1 with the low six bits cleared, so it means all six keys were read. For
         // example, JSON with only damage and toughness leaves -1 & -2 & -3 = -4, so the
         // reflective path runs with bits 2 to 5 still set.
         if (mask0 == -64) {
            ratings = new Ratings(damage, toughness, control, mobility, utility, difficulty);
         } else {
            Constructor localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // Takes seven int parameters, the six ratings and the mask, followed by the marker
               // type that singles out this constructor.
               localConstructor = Ratings.class.getDeclaredConstructor(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
               Intrinsics.checkNotNullExpressionValue(localConstructor, "Ratings::class.java.getD…his.constructorRef = it }");
            }

            // The trailing null fills the marker parameter, and the mask tells the constructor
            // which placeholder zeros to replace with defaults.
            Object instance = localConstructor.newInstance(damage, toughness, control, mobility, utility, difficulty, mask0, null);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
            ratings = (Ratings)instance;
         }

         return ratings;
      } catch (Throwable thrown) {
         // Every throwable propagates unchanged, including reflection failures and reader
         // IOExceptions this method does not declare.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Ratings value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Any call past the null check writes all six keys, so the output read back takes the
         // direct-constructor path.
         writer.beginObject();
         writer.name("damage");
         this.intAdapter.toJson(writer, value_.damage);
         writer.name("toughness");
         this.intAdapter.toJson(writer, value_.toughness);
         writer.name("control");
         this.intAdapter.toJson(writer, value_.control);
         writer.name("mobility");
         this.intAdapter.toJson(writer, value_.mobility);
         writer.name("utility");
         this.intAdapter.toJson(writer, value_.utility);
         writer.name("difficulty");
         this.intAdapter.toJson(writer, value_.difficulty);
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      String result = "GeneratedJsonAdapter(Ratings)";
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }

   // Rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable is thrown as is; the
      // RuntimeException return type only lets callers write throw.
      throw (T) thrown;
   }
}
