/*
 * Converts PusherCoach objects to and from JSON for Moshi. fromJson reads the five keys in any
 * order into locals. user_id is required and non-null, while the four string fields may be absent
 * or null and then stay null. toJson writes all five keys in declaration order, sharing one string
 * adapter across the four text fields.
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
import java.util.Objects;
import java.util.Set;

public final class PusherCoachJsonAdapter extends JsonAdapter<PusherCoach> {
   public final JsonReader.Options options;
   public final JsonAdapter<Long> userIdAdapter;
   public final JsonAdapter<String> stringAdapter;

   public PusherCoachJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // The indexes 0 to 4 must line up with the switch cases in fromJson and with the key names
      // given by @Json on PusherCoach.
      JsonReader.Options names = JsonReader.Options.of("user_id", "pg_id", "status_state", "status", "broadcast_channel");
      Intrinsics.checkNotNullExpressionValue(names, "of(\"user_id\", \"pg_id\",\n \u2026us\", \"broadcast_channel\")");
      this.options = names;
      // The "id" argument is the property name Moshi uses for this adapter; error messages below
      // likewise report the property as "id" and the JSON key as "user_id".
      JsonAdapter adapter = moshi.adapter(Long.TYPE, (Set) EmptySet.INSTANCE, "id");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Long::class.java, emptySet(), \"id\")");
      this.userIdAdapter = adapter;
      // A single String adapter serves pgId, statusState, status and broadcastChannel, since all
      // four have the same type.
      adapter = moshi.adapter(String.class, (Set) EmptySet.INSTANCE, "pgId");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026      emptySet(), \"pgId\")");
      this.stringAdapter = adapter;
   }

   @Override
   public PusherCoach fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // A boxed Long is used so that null can mean "user_id not seen yet", which the check after
      // the loop relies on.
      Long userId = null;
      String pgId = null;
      String statusState = null;
      String status = null;
      String broadcastChannel = null;

      while(reader.hasNext()) {
         // Unknown keys return -1 and are skipped together with their value; a duplicate key
         // overwrites the earlier value.
         switch (reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
              break;
            case 0:
               userId = this.userIdAdapter.fromJson(reader);
               // An explicit JSON null fails immediately here, while a missing key is caught only
               // after the whole object is read.
               if (userId == null) {
                  JsonDataException exception = Util.unexpectedNull("id", "user_id", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"id\", \"user_id\", reader)");
                  throw exception;
               }
              break;
            case 1:
               pgId = this.stringAdapter.fromJson(reader);
              break;
            case 2:
               statusState = this.stringAdapter.fromJson(reader);
              break;
            case 3:
               status = this.stringAdapter.fromJson(reader);
              break;
            case 4:
               broadcastChannel = this.stringAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // The string fields have no such check, so an object like {"user_id":3} yields a coach whose
      // four strings are null.
      if (userId == null) {
         JsonDataException exception = Util.missingProperty("id", "user_id", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"id\", \"user_id\", reader)");
         throw exception;
      } else {
         long userIdValue = userId.longValue();
         return new PusherCoach(userIdValue, pgId, statusState, status, broadcastChannel);
      }
   }

   @Override
   public void toJson(JsonWriter writer, PusherCoach value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // Null objects are rejected; callers writing nullable values must use nullSafe().
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("user_id");
      // The long is boxed to pass through the Long adapter.
      this.userIdAdapter.toJson(writer, value_.userId); writer.name("pg_id");
      this.stringAdapter.toJson(writer, value_.pgId);
      writer.name("status_state");
      this.stringAdapter.toJson(writer, value_.statusState);
      writer.name("status");
      this.stringAdapter.toJson(writer, value_.status);
      writer.name("broadcast_channel");
      this.stringAdapter.toJson(writer, value_.broadcastChannel);
      writer.endObject();
   }

   @Override
   public String toString() {
      Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(PusherCoach)", "StringBuilder(capacity).\u2026builderAction).toString()");
      return "GeneratedJsonAdapter(PusherCoach)";
   }
}
