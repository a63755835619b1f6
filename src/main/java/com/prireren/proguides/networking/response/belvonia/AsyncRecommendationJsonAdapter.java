/*
 * Reads and writes AsyncRecommendation as a JSON object with keys id, recommendation and
 * completed_by_student through Moshi. fromJson walks the object once, dispatching each key by its
 * index in options to one of three delegate adapters, then calls the constructor directly. Only id
 * is required: a JSON null for it fails while reading, and an absent id fails after the object
 * closes; the other two default to null. toJson writes all three keys in the same order.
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

public final class AsyncRecommendationJsonAdapter extends JsonAdapter<AsyncRecommendation> {
   /**
    * Key order must match the case numbers in fromJson.
    */
   public final JsonReader.Options options;
   public final JsonAdapter<Long> longAdapter;
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<Integer> integerAdapter;

   public AsyncRecommendationJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options options = JsonReader.Options.of("id", "recommendation", "completed_by_student");
      Intrinsics.checkNotNullExpressionValue(options, "of(\"id\", \"recommendation\u2026  \"completed_by_student\")");
      this.options = options;
      Class<Long> longType = Long.TYPE;
      EmptySet emptySet = EmptySet.INSTANCE;
      JsonAdapter adapter = moshi.adapter(longType, (Set) emptySet, "id");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Long::class.java, emptySet(), \"id\")");
      this.longAdapter = adapter;
      adapter = moshi.adapter(String.class, (Set) emptySet, "recommendation");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…ySet(), \"recommendation\")");
      this.stringAdapter = adapter;
      adapter = moshi.adapter(Integer.class, (Set) emptySet, "completedByStudent");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class…(), \"completedByStudent\")");
      this.integerAdapter = adapter;
   }

   @Override
   public AsyncRecommendation fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // id starts as null, not 0, because null is how an absent key is detected after the loop.
      Long id = null;
      String recommendation = null;
      Integer completedByStudent = null;

      while(reader.hasNext()) {
         // A repeated key replaces the earlier value.
         switch(reader.selectName(this.options)) {
         // Unknown keys and their values are skipped, so extra fields in the response do not fail
         // parsing.
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            id = this.longAdapter.fromJson(reader);
            if (id == null) {
               JsonDataException exception = Util.unexpectedNull("id", "id", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"id\", \"id\", reader)");
               throw exception;
            }
            break;
         case 1:
            recommendation = this.stringAdapter.fromJson(reader);
            break;
         case 2:
            completedByStudent = this.integerAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // Example: {"recommendation":"x"} gets here with id null and throws missingProperty, while
      // {"id":5} builds an object whose other two fields are null.
      if (id != null) {
         // id is unboxed to long here, which the null check just above makes possible.
         return new AsyncRecommendation(id, recommendation, completedByStudent);
      } else {
         JsonDataException exception = Util.missingProperty("id", "id", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"id\", \"id\", reader)");
         throw exception;
      }
   }

   @Override
   public void toJson(JsonWriter writer, AsyncRecommendation value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null object is refused with NullPointerException rather than written as JSON null.
      if (value_ != null) {
         writer.beginObject();
         writer.name("id");
         this.longAdapter.toJson(writer, value_.id);
         writer.name("recommendation");
         this.stringAdapter.toJson(writer, value_.recommendation);
         writer.name("completed_by_student");
         this.integerAdapter.toJson(writer, value_.completedByStudent);
         writer.endObject();
      } else {
         NullPointerException exception = new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
         throw exception;
      }
   }

   @Override
   public String toString() {
      String name = "GeneratedJsonAdapter(AsyncRecommendation)";
      Intrinsics.checkNotNullExpressionValue(name, "StringBuilder(capacity).…builderAction).toString()");
      return name;
   }
}
