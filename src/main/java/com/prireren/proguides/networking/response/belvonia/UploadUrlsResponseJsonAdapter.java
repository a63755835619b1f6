/*
 * Converts UploadUrlsResponse to and from a JSON object whose one recognised key is data, handing
 * the nested value to Moshi's adapter for UploadUrls. fromJson skips every other key and insists
 * on a non-null data value, so any object it returns passes the constructor's non-null check.
 * toJson writes just that one key.
 */
package com.prireren.proguides.networking.response.belvonia;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class UploadUrlsResponseJsonAdapter extends JsonAdapter<UploadUrlsResponse> {
   public final JsonReader.Options options;
   /**
    * Obtained from Moshi for UploadUrls, with no qualifier annotations.
    */
   public final JsonAdapter<UploadUrls> uploadUrlsAdapter;

   public UploadUrlsResponseJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options options = JsonReader.Options.of("data");
      Intrinsics.checkNotNullExpressionValue(options, "of(\"data\")");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(UploadUrls.class, (Set) EmptySet.INSTANCE, "data");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(UploadUrls…      emptySet(), \"data\")");
      this.uploadUrlsAdapter = adapter;
   }

   @Override
   public UploadUrlsResponse fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      UploadUrls data_ = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            // An explicit JSON null fails here, naming the property data_ and the JSON key data; a
            // repeated data key replaces the earlier value.
            data_ = this.uploadUrlsAdapter.fromJson(reader);
            if (data_ == null) {
               JsonDataException exception = Util.unexpectedNull("data_", "data", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"data_\",\n…          \"data\", reader)");
               throw exception;
            }
         }
      }

      reader.endObject();
      // An absent key fails here instead, after the whole object has been consumed. Example:
      // {"other":1} is skipped through and ends in missingProperty.
      if (data_ != null) {
         return new UploadUrlsResponse(data_);
      } else {
         JsonDataException exception = Util.missingProperty("data_", "data", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"data_\", \"data\", reader)");
         throw exception;
      }
   }

   @Override
   public void toJson(JsonWriter writer, UploadUrlsResponse value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null response object is refused with NullPointerException rather than written as JSON
      // null.
      if (value_ != null) {
         writer.beginObject();
         writer.name("data");
         this.uploadUrlsAdapter.toJson(writer, value_.data);
         writer.endObject();
      } else {
         NullPointerException exception = new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
         throw exception;
      }
   }

   @Override
   public String toString() {
      String name = "GeneratedJsonAdapter(UploadUrlsResponse)";
      Intrinsics.checkNotNullExpressionValue(name, "StringBuilder(capacity).…builderAction).toString()");
      return name;
   }
}
