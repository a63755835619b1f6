/*
 * Converts BelvoNiaChampionData to and from a JSON object with keys name and thumbnail_image,
 * using one Moshi String adapter for both. Neither key is required: fromJson starts both values at
 * null, fills whichever keys appear, and always calls the constructor, so {} yields an object with
 * both fields null. toJson writes both keys, null or not.
 */
package com.prireren.proguides.networking.response.belvonia;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class BelvoNiaChampionDataJsonAdapter extends JsonAdapter<BelvoNiaChampionData> {
   public final JsonReader.Options options;
   /**
    * Shared by both keys, since both hold strings.
    */
   public final JsonAdapter<String> stringAdapter;

   public BelvoNiaChampionDataJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options options = JsonReader.Options.of("name", "thumbnail_image");
      Intrinsics.checkNotNullExpressionValue(options, "of(\"name\", \"thumbnail_image\")");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(String.class, (Set) EmptySet.INSTANCE, "name");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…      emptySet(), \"name\")");
      this.stringAdapter = adapter;
   }

   @Override
   public BelvoNiaChampionData fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String name = null;
      String thumbnailImage = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         // Any other key is skipped together with its value.
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            // A repeated key overwrites the earlier value, and a JSON null is stored as null.
            name = this.stringAdapter.fromJson(reader);
            break;
         case 1:
            thumbnailImage = this.stringAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // Reached for any object, however many keys matched.
      return new BelvoNiaChampionData(name, thumbnailImage);
   }

   @Override
   public void toJson(JsonWriter writer, BelvoNiaChampionData value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null object is refused with NullPointerException rather than written as JSON null.
      if (value_ != null) {
         writer.beginObject();
         writer.name("name");
         this.stringAdapter.toJson(writer, value_.name);
         writer.name("thumbnail_image");
         this.stringAdapter.toJson(writer, value_.thumbnailImage);
         writer.endObject();
      } else {
         NullPointerException exception = new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
         throw exception;
      }
   }

   @Override
   public String toString() {
      String name = "GeneratedJsonAdapter(BelvoNiaChampionData)";
      Intrinsics.checkNotNullExpressionValue(name, "StringBuilder(capacity).…builderAction).toString()");
      return name;
   }
}
