/*
 * Converts SessionBooked to and from a JSON object with six keys, using one nullable Long adapter
 * for the four id keys and one nullable String adapter for session_type and session_start.
 * fromJson collects values in any key order, skips unknown names and builds the object after the
 * closing brace, so no key is required. toJson writes all six keys in a fixed order and refuses a
 * null object.
 */
package com.prireren.proguides.networking.response.scheduling;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class SessionBookedJsonAdapter extends JsonAdapter<SessionBooked> {
   /**
    * Position in this list is the case number in fromJson: booking_id is 0 and session_start is 5.
    */
   public final JsonReader.Options options;
   /**
    * Shared by booking_id, request_id, coach_id and student_id.
    */
   public final JsonAdapter<Long> nullableLongAdapter;
   public final JsonAdapter<String> nullableStringAdapter;

   public SessionBookedJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options readerOptions = JsonReader.Options.of("booking_id", "request_id", "coach_id", "student_id", "session_type", "session_start");
      Intrinsics.checkNotNullExpressionValue(readerOptions, "of(\"booking_id\", \"reques\u2026n_type\", \"session_start\")");
      this.options = readerOptions;
      JsonAdapter adapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "bookingId");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Long::clas\u2026 emptySet(), \"bookingId\")");
      this.nullableLongAdapter = adapter;
      adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "sessionType");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026mptySet(), \"sessionType\")");
      this.nullableStringAdapter = adapter;
   }

   @Override
   public void toJson(JsonWriter writer, SessionBooked value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // Null objects are rejected; writing null needs a nullSafe() wrapper.
      if (value_ != null) {
         writer.beginObject();
         writer.name("booking_id");
         // Null ids are handed to the adapter as is; whether the key then appears with null
         // depends on the writer's serializeNulls setting.
         this.nullableLongAdapter.toJson(writer, value_.bookingId);
         writer.name("request_id");
         this.nullableLongAdapter.toJson(writer, value_.requestId);
         writer.name("coach_id");
         this.nullableLongAdapter.toJson(writer, value_.coachId);
         writer.name("student_id");
         this.nullableLongAdapter.toJson(writer, value_.studentId);
         writer.name("session_type");
         this.nullableStringAdapter.toJson(writer, value_.sessionType);
         writer.name("session_start");
         this.nullableStringAdapter.toJson(writer, value_.sessionStart);
         writer.endObject();
      } else {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public SessionBooked fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      String sessionType = null;
      String sessionStart = null;
      Long studentId = null;
      Long bookingId = null;
      Long requestId = null;
      Long coachId = null;
      reader.beginObject();

      // A repeated key is read again and its later value wins.
      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         // Unknown names are skipped with their values so the reader stays aligned on the next
         // name.
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            bookingId = this.nullableLongAdapter.fromJson(reader);
            break;
         case 1:
            requestId = this.nullableLongAdapter.fromJson(reader);
            break;
         case 2:
            coachId = this.nullableLongAdapter.fromJson(reader);
            break;
         case 3:
            studentId = this.nullableLongAdapter.fromJson(reader);
            break;
         case 4:
            sessionType = this.nullableStringAdapter.fromJson(reader);
            break;
         case 5:
            // As the last case it needs no break, and selectName returns nothing above 5.
            sessionStart = this.nullableStringAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // Example: {"booking_id": 12, "session_type": "live"} gives bookingId 12 and sessionType
      // "live", with the other four values null.
      return new SessionBooked(bookingId, requestId, coachId, studentId, sessionType, sessionStart);
   }

   @Override
   public String toString() {
      // Produces "GeneratedJsonAdapter(SessionBooked)", 35 characters, which fits the 36 reserved.
      StringBuilder builder = new StringBuilder(36);
      builder.append("GeneratedJsonAdapter(");
      builder.append("SessionBooked");
      builder.append(')');
      String result = builder.toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
      return result;
   }
}
