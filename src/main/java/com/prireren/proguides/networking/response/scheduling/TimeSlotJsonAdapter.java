/*
 * Converts TimeSlot to and from a JSON object with keys start, end and booked, using a nullable
 * String adapter for both times and a nullable Boolean adapter for the flag. fromJson fills locals
 * in any key order, skips unknown names and builds the object after the closing brace, so absent
 * keys leave null. toJson writes the three keys in a fixed order and refuses a null object.
 */
package com.prireren.proguides.networking.response.scheduling;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class TimeSlotJsonAdapter extends JsonAdapter<TimeSlot> {
   public final JsonReader.Options options;
   /**
    * Shared by start and end, both nullable strings.
    */
   public final JsonAdapter<String> stringAdapter;
   /**
    * Built for the boxed Boolean class, so a JSON null is kept as null instead of being refused.
    */
   public final JsonAdapter<Boolean> booleanAdapter;

   public TimeSlotJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options readerOptions = JsonReader.Options.of("start", "end", "booked");
      Intrinsics.checkNotNullExpressionValue(readerOptions, "of(\"start\", \"end\", \"booked\")");
      this.options = readerOptions;
      JsonAdapter adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "start");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026     emptySet(), \"start\")");
      this.stringAdapter = adapter;
      adapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "booked");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Boolean::c\u2026pe, emptySet(), \"booked\")");
      this.booleanAdapter = adapter;
   }

   @Override
   public void toJson(JsonWriter writer, TimeSlot value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null slot throws instead of writing JSON null; wrap with nullSafe() to allow it.
      if (value_ != null) {
         writer.beginObject();
         writer.name("start");
         this.stringAdapter.toJson(writer, value_.start);
         writer.name("end");
         this.stringAdapter.toJson(writer, value_.end);
         writer.name("booked");
         this.booleanAdapter.toJson(writer, value_.booked);
         writer.endObject();
      } else {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public TimeSlot fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      String start = null;
      String end = null;
      Boolean booked = null;
      reader.beginObject();

      while(reader.hasNext()) {
         // The nested checks act as a switch: 0 sets start, 1 end, 2 booked, and -1 falls through
         // to the skip below.
         int index = reader.selectName(this.options);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     // Not reached, as selectName returns only -1 or 0 to 2.
                     continue;
                  }

                  booked = this.booleanAdapter.fromJson(reader);
                  continue;
               }

               end = this.stringAdapter.fromJson(reader);
               continue;
            }

            start = this.stringAdapter.fromJson(reader);
            continue;
         }

         // Skipping both the name and its value keeps the reader at the next name.
         reader.skipName();
         reader.skipValue();
      }

      reader.endObject();
      // Example: {"start": "09:00", "booked": true} gives start "09:00", end null and booked true.
      return new TimeSlot(start, end, booked);
   }

   @Override
   public String toString() {
      // Produces "GeneratedJsonAdapter(TimeSlot)", 30 characters within the 32 reserved.
      StringBuilder builder = new StringBuilder(32);
      builder.append("GeneratedJsonAdapter(");
      builder.append("TimeSlot");
      builder.append(')');
      String result = builder.toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
      return result;
   }
}
