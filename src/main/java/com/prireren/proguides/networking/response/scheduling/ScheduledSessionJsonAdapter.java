/*
 * Converts a ScheduledSession to and from a JSON object with twelve keys. Each value is handed to
 * an adapter that the Moshi instance supplies when this adapter is built. Reading gathers the keys
 * into locals and skips unknown names. It then calls the twelve-argument constructor when id was
 * read, or otherwise a constructor found by reflection that takes an extra mask and is cached in
 * constructorRef. Writing emits every key in a fixed order. A JSON null for id is refused; the
 * other eleven values may be null or absent.
 */
package com.prireren.proguides.networking.response.scheduling;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import com.prireren.proguides.networking.response.CoachSessionRequest;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduledSessionJsonAdapter extends JsonAdapter<ScheduledSession> {
   /**
    * Position in this list is the case number in fromJson: id is 0, coach_id is 1, and so on up to
    * statusState at 11, so reordering it changes which local each case fills.
    */
   public final JsonReader.Options options;
   /**
    * Built for the primitive long type, so it is the only adapter here whose null result fromJson
    * refuses.
    */
   public final JsonAdapter<Long> longAdapter;
   /**
    * Shared by coach_id, student_id, game_id and request_id, each of which may hold null.
    */
   public final JsonAdapter<Long> nullableLongAdapter;
   /**
    * Shared by all six string keys: session_start, session_end, checked_in_at, cancelled_at,
    * status and statusState.
    */
   public final JsonAdapter<String> nullableStringAdapter;
   public final JsonAdapter<CoachSessionRequest> nullableCoachSessionRequestAdapter;
   /**
    * Filled on the first read that lacks id. It is volatile so other threads see the cached
    * constructor, though two threads reading at once may each perform the lookup.
    */
   public volatile Constructor<ScheduledSession> constructorRef;

   public ScheduledSessionJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options readerOptions = JsonReader.Options.of("id", "coach_id", "student_id", "game_id", "request_id", "session_start", "session_end",
         "checked_in_at", "cancelled_at", "request", "status", "statusState");
      Intrinsics.checkNotNullExpressionValue(readerOptions, "of(\"id\", \"coach_id\", \"st\u2026 \"status\", \"statusState\")");
      this.options = readerOptions;
      Class longType = Long.TYPE;
      EmptySet noAnnotations = EmptySet.INSTANCE;
      JsonAdapter adapter = moshi.adapter(longType, noAnnotations, "id");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Long::class.java, emptySet(), \"id\")");
      this.longAdapter = adapter;
      adapter = moshi.adapter(Long.class, noAnnotations, "coachId");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Long::clas\u2026   emptySet(), \"coachId\")");
      this.nullableLongAdapter = adapter;
      adapter = moshi.adapter(String.class, noAnnotations, "sessionStart");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026ptySet(), \"sessionStart\")");
      this.nullableStringAdapter = adapter;
      adapter = moshi.adapter(CoachSessionRequest.class, noAnnotations, "request");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(CoachSessi\u2026a, emptySet(), \"request\")");
      this.nullableCoachSessionRequestAdapter = adapter;
   }

   @Override
   public void toJson(JsonWriter writer, ScheduledSession value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // Rejecting null here leaves null handling to a nullSafe() wrapper.
      if (value_ != null) {
         writer.beginObject();
         writer.name("id");
         // id is written through the primitive-long adapter via getId(), while the other eleven
         // values are read straight from fields.
         this.longAdapter.toJson(writer, value_.getId());
         writer.name("coach_id");
         // Null fields go to the nullable adapters as is; whether the key then appears with null
         // depends on the writer's serializeNulls setting.
         this.nullableLongAdapter.toJson(writer, value_.coachId);
         writer.name("student_id");
         this.nullableLongAdapter.toJson(writer, value_.studentId);
         writer.name("game_id");
         this.nullableLongAdapter.toJson(writer, value_.gameId);
         writer.name("request_id");
         this.nullableLongAdapter.toJson(writer, value_.requestId);
         writer.name("session_start");
         this.nullableStringAdapter.toJson(writer, value_.sessionStart);
         writer.name("session_end");
         this.nullableStringAdapter.toJson(writer, value_.sessionEnd);
         writer.name("checked_in_at");
         this.nullableStringAdapter.toJson(writer, value_.checkedInAt);
         writer.name("cancelled_at");
         this.nullableStringAdapter.toJson(writer, value_.cancelledAt);
         writer.name("request");
         this.nullableCoachSessionRequestAdapter.toJson(writer, value_.request);
         writer.name("status");
         this.nullableStringAdapter.toJson(writer, value_.status);
         writer.name("statusState");
         this.nullableStringAdapter.toJson(writer, value_.statusState);
         writer.endObject();
      } else {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public ScheduledSession fromJson(JsonReader reader) {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         // All bits start set and only bit 0, for id, is ever cleared, so after the loop the mask
         // is either -1 (id absent) or -2 (id read).
         int mask = -1;
         Long id = 0L;
         Long coachId = null;
         Long studentId = null;
         Long gameId = null;
         Long requestId = null;
         String sessionStart = null;
         String sessionEnd = null;
         String checkedInAt = null;
         String cancelledAt = null;
         CoachSessionRequest request = null;
         String status = null;
         String statusState = null;
         reader.beginObject();

         // Keys may come in any order; a repeated key is read again and its later value replaces
         // the earlier one.
         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            // selectName gives -1 for a name not in options, which must be skipped together with
            // its value so the reader stays positioned at the next name.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               id = this.longAdapter.fromJson(reader);
               // A null result for id is refused with a JsonDataException naming the id property
               // and the reader's path.
               if (id == null) {
                  JsonDataException error = Util.unexpectedNull("id", "id", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"id\", \"id\", reader)");
                  throw error;
               }

               // Clearing bit 0 records that id was supplied: -1 & -2 gives -2.
               mask &= -2;
               break;
            case 1:
               // Nullable values are taken as is, including explicit JSON null, and leave the mask
               // untouched.
               coachId = this.nullableLongAdapter.fromJson(reader);
               break;
            case 2:
               studentId = this.nullableLongAdapter.fromJson(reader);
               break;
            case 3:
               gameId = this.nullableLongAdapter.fromJson(reader);
               break;
            case 4:
               requestId = this.nullableLongAdapter.fromJson(reader);
               break;
            case 5:
               sessionStart = this.nullableStringAdapter.fromJson(reader);
               break;
            case 6:
               sessionEnd = this.nullableStringAdapter.fromJson(reader);
               break;
            case 7:
               checkedInAt = this.nullableStringAdapter.fromJson(reader);
               break;
            case 8:
               cancelledAt = this.nullableStringAdapter.fromJson(reader);
               break;
            case 9:
               request = this.nullableCoachSessionRequestAdapter.fromJson(reader);
               break;
            case 10:
               status = this.nullableStringAdapter.fromJson(reader);
               break;
            case 11:
               statusState = this.nullableStringAdapter.fromJson(reader);
               break;
            // Not reached, since selectName yields only -1 or an index from 0 to 11.
            default:
               break;
            }
         }

         // endObject consumes the closing brace so any enclosing adapter continues after this
         // object.
         reader.endObject();
         Object result;
         // Example: {"id": 7, "status": "open"} leaves the mask at -2, so the twelve-argument
         // constructor runs directly with the ten absent values as null.
         if (mask == -2) {
            result = new ScheduledSession(id, coachId, studentId, gameId, requestId, sessionStart, sessionEnd, checkedInAt, cancelledAt, request, status, statusState);
         } else {
            // The volatile field is read once into a local so the null check and the use see the
            // same reference.
            Constructor localConstructor = this.constructorRef;
            Constructor constructor;
            if (localConstructor == null) {
               // The lookup asks for the twelve parameter types plus an int mask and Moshi's
               // constructor marker class, and throws NoSuchMethodException if no such constructor
               // is declared.
               constructor = ScheduledSession.class
                  .getDeclaredConstructor(Long.TYPE, Long.class, Long.class, Long.class, Long.class, String.class, String.class, String.class, String.class, CoachSessionRequest.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = constructor;
               Intrinsics.checkNotNullExpressionValue(constructor, "ScheduledSession::class.\u2026his.constructorRef = it }");
            } else {
               constructor = localConstructor;
            }

            // Example: {"status": "open"} arrives here with the mask at -1 and id at 0L; the mask
            // goes in as is, and its set bit 0 marks id as absent, while the marker slot receives
            // null.
            result = constructor.newInstance(id, coachId, studentId, gameId, requestId, sessionStart, sessionEnd, checkedInAt, cancelledAt, request, status, statusState, mask, null);
            Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst\u2026torMarker */ null\n      )");
         }

         return (ScheduledSession)result;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public String toString() {
      // Produces "GeneratedJsonAdapter(ScheduledSession)", which identifies this adapter when
      // printed.
      StringBuilder builder = new StringBuilder(36);
      builder.append("GeneratedJsonAdapter(");
      builder.append("ScheduledSession");
      builder.append(')');
      String result = builder.toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
      return result;
   }

   // Rethrows checked reflection exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site, so the compiler accepts the throw
      // while the original exception object propagates; the return type only lets callers write
      // throw sneakyThrow(...).
      throw (T) thrown;
   }
}
