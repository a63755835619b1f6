/*
 * Reads and writes a SchedulingAvailability as a JSON object with three string keys, using one
 * nullable String adapter for all of them. fromJson fills locals from known keys in any order,
 * skips others and builds the object once the closing brace is reached, so missing or null keys
 * leave null fields. toJson writes the three keys in a fixed order and refuses a null object.
 */
package com.prireren.proguides.networking.response.scheduling;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class SchedulingAvailabilityJsonAdapter extends JsonAdapter<SchedulingAvailability> {
   /**
    * Indices 0, 1 and 2 here are the values the nested checks in fromJson compare against.
    */
   public final JsonReader.Options options;
   /**
    * One adapter serves all three properties, since each is a nullable String.
    */
   public final JsonAdapter<String> stringAdapter;

   public SchedulingAvailabilityJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options readerOptions = JsonReader.Options.of("period_start", "period_end", "recurrence_type");
      Intrinsics.checkNotNullExpressionValue(readerOptions, "of(\"period_start\", \"peri\u2026\n      \"recurrence_type\")");
      this.options = readerOptions;
      JsonAdapter adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "periodStart");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026mptySet(), \"periodStart\")");
      this.stringAdapter = adapter;
   }

   @Override
   public void toJson(JsonWriter writer, SchedulingAvailability value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // Null objects are rejected so that null handling stays with a nullSafe() wrapper.
      if (value_ != null) {
         writer.beginObject();
         writer.name("period_start");
         this.stringAdapter.toJson(writer, value_.periodStart);
         writer.name("period_end");
         this.stringAdapter.toJson(writer, value_.periodEnd);
         writer.name("recurrence_type");
         this.stringAdapter.toJson(writer, value_.recurrenceType);
         writer.endObject();
      } else {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public SchedulingAvailability fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      String periodEnd = null;
      String recurrenceType = null;
      String periodStart = null;
      reader.beginObject();

      while(reader.hasNext()) {
         // The nested ifs act as a switch: 0 sets periodStart, 1 periodEnd, 2 recurrenceType, and
         // -1 drops through to the skip below.
         int index = reader.selectName(this.options);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     // Not reached, as selectName returns only -1 or 0 to 2.
                     continue;
                  }

                  recurrenceType = this.stringAdapter.fromJson(reader);
                  continue;
               }

               periodEnd = this.stringAdapter.fromJson(reader);
               continue;
            }

            periodStart = this.stringAdapter.fromJson(reader);
            continue;
         }

         // An unknown name and its whole value, even a nested object, are skipped so the next
         // iteration starts at a name.
         reader.skipName();
         reader.skipValue();
      }

      reader.endObject();
      // Example: {"period_end": "18:00", "extra": 1} yields periodStart null, periodEnd "18:00"
      // and recurrenceType null, since no key is required.
      return new SchedulingAvailability(periodStart, periodEnd, recurrenceType);
   }

   @Override
   public String toString() {
      // Produces "GeneratedJsonAdapter(SchedulingAvailability)".
      StringBuilder builder = new StringBuilder(39);
      builder.append("GeneratedJsonAdapter(");
      builder.append("SchedulingAvailability");
      builder.append(')');
      String result = builder.toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
      return result;
   }
}
