/*
 * Reads and writes PusherRequest as a JSON object with one required key, "request_id", holding a
 * long. fromJson keeps the value in a nullable Long that stays null until the key is read. That
 * null then signals a missing key, because this adapter has no default to fall back on. toJson
 * writes the same key, so its output reads back.
 */
package com.prireren.proguides.networking.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class PusherRequestJsonAdapter extends JsonAdapter<PusherRequest> {
   public final JsonReader.Options options;

   public final JsonAdapter<Long> requestIdAdapter;

   public PusherRequestJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options options = JsonReader.Options.of("request_id");
      Intrinsics.checkNotNullExpressionValue(options, "of(\"request_id\")");
      this.options = options;
      JsonAdapter<Long> adapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "requestId");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Long::clas…Set(),\n      \"requestId\")");
      this.requestIdAdapter = adapter;
   }

   @Override
   public PusherRequest fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // Null here marks "not yet read", unlike the 0 placeholders used by the adapters that
      // support defaults.
      Long requestId = null;
      reader.beginObject();

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            // Unknown keys are skipped whole; if "request_id" appears twice, the later value wins.
            reader.skipValue();
            break;
         case 0:
            requestId = this.requestIdAdapter.fromJson(reader);
            if (requestId == null) {
               // An explicit null is rejected at once and reported under both the Kotlin name and
               // the JSON name.
               JsonDataException exception = Util.unexpectedNull("requestId", "request_id", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"requestI…    \"request_id\", reader)");
               throw exception;
            }
         }
      }

      reader.endObject();
      // Reached when the object had no "request_id" at all; for example {} ends here with a
      // missingProperty error rather than a zero id.
      if (requestId == null) {
         JsonDataException exception = Util.missingProperty("requestId", "request_id", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"requestId\", \"request_id\", reader)");
         throw exception;
      } else {
         return new PusherRequest(requestId);
      }
   }

   @Override
   public void toJson(JsonWriter writer, PusherRequest value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("request_id");
         // The long field is boxed to pass through the Long adapter.
         this.requestIdAdapter.toJson(writer, value_.requestId);
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      String result = "GeneratedJsonAdapter(PusherRequest)";
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }
}
