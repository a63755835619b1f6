/*
 * Converts ProGuidesPoints to and from a JSON object whose only key is "amount", using a Moshi int
 * adapter for the value. fromJson records in a bit mask whether "amount" appeared, then picks how
 * to build the object. If it appeared, the plain one-argument constructor is used. If not, a
 * Kotlin default-argument constructor is found by reflection and cached in constructorRef. toJson
 * writes the key back whenever the value is non-null, so its output reads back through the plain
 * constructor.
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

public final class ProGuidesPointsJsonAdapter extends JsonAdapter<ProGuidesPoints> {
   /**
    * Holds the single expected name, so selectName returns 0 for "amount" and -1 for any other
    * name.
    */
   public final JsonReader.Options options;

   public final JsonAdapter<Integer> amountAdapter;

   /**
    * Set on the first read that lacks "amount" and reused after that; volatile so a constructor
    * stored by one thread is visible to others.
    */
   public volatile Constructor<ProGuidesPoints> constructorRef;

   public ProGuidesPointsJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options options = JsonReader.Options.of("amount");
      Intrinsics.checkNotNullExpressionValue(options, "of(\"amount\")");
      this.options = options;
      JsonAdapter<Integer> adapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "amount");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class…va, emptySet(), \"amount\")");
      this.amountAdapter = adapter;
   }

   @Override
   public ProGuidesPoints fromJson(JsonReader reader) {
      try {
         ProGuidesPoints points;
         Intrinsics.checkNotNullParameter(reader, "reader");
         // Placeholder that reaches the default-argument constructor only when the key is absent,
         // where the still-set mask bit tells it to use the property default instead.
         Integer amount = 0;
         reader.beginObject();
         // A cleared bit marks a property that was read from the JSON
         int mask0 = -1;

         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            case -1:
               // Unknown keys are consumed, name and value, so the loop stays aligned on the next
               // key.
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               amount = this.amountAdapter.fromJson(reader);
               if (amount == null) {
                  JsonDataException exception = Util.unexpectedNull("amount", "amount", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"amount\",…t\",\n              reader)");
                  throw exception;
               }

               // Clearing bit 0 turns the mask from -1 into -2; a repeated key just overwrites
               // amount and clears the same bit again.
               mask0 &= -2;
            }
         }

         reader.endObject();
         // -2 means amount came from the JSON; for example {"other":1} leaves -1 and takes the
         // reflective path.
         if (mask0 == -2) {
            points = new ProGuidesPoints(amount);
         } else {
            Constructor localConstructor = this.constructorRef;
            if (localConstructor == null) {
               localConstructor = ProGuidesPoints.class.getDeclaredConstructor(Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
               Intrinsics.checkNotNullExpressionValue(localConstructor, "ProGuidesPoints::class.j…his.constructorRef = it }");
            }

            // Passes the value, the mask whose set bit 0 asks for the default amount, and null for
            // the marker parameter.
            Object instance = localConstructor.newInstance(amount, mask0, null);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
            points = (ProGuidesPoints)instance;
         }

         return points;
      } catch (Throwable thrown) {
         // Every failure leaves unchanged, including reflection errors and reader IOExceptions
         // that this method does not declare.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, ProGuidesPoints value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         // Nulls are rejected here; writing JSON null needs a nullSafe wrapper.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("amount");
         this.amountAdapter.toJson(writer, value_.amount);
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      String result = "GeneratedJsonAdapter(ProGuidesPoints)";
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }

   // Rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
