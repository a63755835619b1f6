/*
 * Converts BelvoNiaRequestResponse to and from a JSON object holding a single request_id number,
 * which is required. fromJson skips any other property. It throws a JsonDataException from
 * Util.unexpectedNull if request_id is null, and one from Util.missingProperty if request_id never
 * appears. toJson writes the one property back.
 */
package com.prireren.proguides.networking.response.belvonia;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class BelvoNiaRequestResponseJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<Long> longAdapter;

   public BelvoNiaRequestResponseJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options readerOptions = JsonReader.Options.of("request_id");
      Intrinsics.checkNotNullExpressionValue(readerOptions, "of(\"request_id\")");
      this.options = readerOptions;
      // Long.TYPE asks Moshi for the primitive long adapter, which matches the non-null long
      // field.
      JsonAdapter adapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "requestId");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Long::clas\u2026Set(),\n      \"requestId\")");
      this.longAdapter = adapter;
   }

   /**
    * Example: {"request_id": 42, "x": 1} yields requestId 42 and skips x, while {} fails after
    * endObject because requestId is still null.
    */
   public Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      Long requestId = null;
      JsonDataException exception;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            // A repeated request_id keeps its last value.
            requestId = (Long)this.longAdapter.fromJson(reader);
            if (requestId == null) {
               exception = Util.unexpectedNull("requestId", "request_id", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"requestI\u2026    \"request_id\", reader)");
               throw exception;
            }
         }
      }

      reader.endObject();
      // Checked only after endObject, so the whole object is consumed before a missing property is
      // reported.
      if (requestId == null) {
         exception = Util.missingProperty("requestId", "request_id", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"requestId\", \"request_id\", reader)");
         throw exception;
      } else {
         return new BelvoNiaRequestResponse(requestId);
      }
   }

   public String toString() {
      Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(BelvoNiaRequestResponse)", "StringBuilder(capacity).\u2026builderAction).toString()");
      return "GeneratedJsonAdapter(BelvoNiaRequestResponse)";
   }

   public void toJson(JsonWriter writer, Object value) throws IOException {
      BelvoNiaRequestResponse response = (BelvoNiaRequestResponse) value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      String message = "value_ was null! Wrap in .nullSafe() to write nullable values.";
      Objects.requireNonNull(response, message);
      writer.beginObject();
      writer.name("request_id");
      // The primitive field is boxed because the adapter works on Long objects.
      this.longAdapter.toJson(writer, Long.valueOf(response.requestId));
      writer.endObject();
   }
}
