/*
 * Converts BelvoNiaFeedback to and from a JSON object by handing each property value to a per-type
 * adapter that the constructor gets from Moshi once. fromJson walks the object's names, maps each
 * one to an index in the options table and stores its value in a local, then builds the result
 * from all six locals at the end. toJson writes the six names back in one fixed order. The three
 * numeric properties share one Long adapter, and each list gets its own adapter for its element
 * type.
 */
package com.prireren.proguides.networking.response.belvonia;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Types;

/**
 * Reads and writes BelvoNiaFeedback under the snake_case names in options. No property is
 * required, so any property missing from the JSON stays null in the result.
 */
public final class BelvoNiaFeedbackJsonAdapter extends JsonAdapter {
   /**
    * selectName returns a name's index in this table, and fromJson's case numbers depend on that
    * order: id is 0, async_param_id is 1, and so on to recommendations at 5. Reordering the names
    * without changing the cases would put values into the wrong fields.
    */
   public final JsonReader.Options options;
   /**
    * Shared by id, async_param_id and reviewed_by, since all three are boxed Long values.
    */
   public final JsonAdapter<Long> longAdapter;
   public final JsonAdapter<String> stringAdapter;
   /**
    * Built for the parameterized type List of AsyncCommentry, so each element is converted by
    * whatever adapter Moshi holds for that element type.
    */
   public final JsonAdapter<List<AsyncCommentry>> commentariesAdapter;
   public final JsonAdapter<List<AsyncRecommendation>> recommendationsAdapter;

   public BelvoNiaFeedbackJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options readerOptions = JsonReader.Options.of("id", "async_param_id", "reviewed_by", "generic_note", "commentaries", "recommendations");
      Intrinsics.checkNotNullExpressionValue(readerOptions, "of(\"id\", \"async_param_id\u2026ries\", \"recommendations\")");
      this.options = readerOptions;
      EmptySet noAnnotations = EmptySet.INSTANCE;
      // The last argument is the property name Moshi uses in its error messages, not a JSON key.
      JsonAdapter adapter = moshi.adapter(Long.class, noAnnotations, "id");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Long::clas\u2026,\n      emptySet(), \"id\")");
      this.longAdapter = adapter;
      adapter = moshi.adapter(String.class, noAnnotations, "genericNote");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026mptySet(), \"genericNote\")");
      this.stringAdapter = adapter;
      adapter = moshi.adapter(Types.newParameterizedType(List.class, AsyncCommentry.class), noAnnotations, "commentaries");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP\u2026ptySet(), \"commentaries\")");
      this.commentariesAdapter = adapter;
      adapter = moshi.adapter(Types.newParameterizedType(List.class, AsyncRecommendation.class), noAnnotations, "recommendations");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP\u2026Set(), \"recommendations\")");
      this.recommendationsAdapter = adapter;
   }

   public Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      Long id = null;
      Long asyncParamId = null;
      Long reviewedBy = null;
      String genericNote = null;
      List commentaries = null;
      List recommendations = null;

      // If a name appears twice, the later value overwrites the earlier one.
      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         // An unmatched name gives -1. Both its name and its value must be skipped so the reader
         // lands on the next property.
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            id = (Long)this.longAdapter.fromJson(reader);
            break;
         case 1:
            asyncParamId = (Long)this.longAdapter.fromJson(reader);
            break;
         case 2:
            reviewedBy = (Long)this.longAdapter.fromJson(reader);
            break;
         case 3:
            genericNote = (String)this.stringAdapter.fromJson(reader);
            break;
         case 4:
            commentaries = (List)this.commentariesAdapter.fromJson(reader);
            break;
         case 5:
            recommendations = (List)this.recommendationsAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      return new BelvoNiaFeedback(id, asyncParamId, reviewedBy, genericNote, commentaries, recommendations);
   }

   public String toString() {
      Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(BelvoNiaFeedback)", "StringBuilder(capacity).\u2026builderAction).toString()");
      return "GeneratedJsonAdapter(BelvoNiaFeedback)";
   }

   public void toJson(JsonWriter writer, Object value) throws IOException {
      // Anything other than a BelvoNiaFeedback fails this cast with ClassCastException. A null
      // passes the cast and is stopped by requireNonNull below.
      BelvoNiaFeedback feedback = (BelvoNiaFeedback) value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      String message = "value_ was null! Wrap in .nullSafe() to write nullable values.";
      Objects.requireNonNull(feedback, message);
      // The order of the names below sets the key order of the output and need not follow the
      // options table.
      writer.beginObject();
      writer.name("id");
      this.longAdapter.toJson(writer, feedback.id);
      writer.name("async_param_id");
      this.longAdapter.toJson(writer, feedback.asyncParamId);
      writer.name("reviewed_by");
      this.longAdapter.toJson(writer, feedback.reviewedBy);
      writer.name("generic_note");
      this.stringAdapter.toJson(writer, feedback.genericNote);
      writer.name("commentaries");
      this.commentariesAdapter.toJson(writer, feedback.commentaries);
      writer.name("recommendations");
      this.recommendationsAdapter.toJson(writer, feedback.recommendations);
      writer.endObject();
   }
}
