/*
 * Converts Taxonomy objects to and from JSON objects with the keys "taxonomy_type", "taxonomy",
 * "category" and "isChecked" for Moshi. fromJson reads the keys in any order and clears one mask
 * bit for each key seen. When all four keys were seen it calls the plain constructor; otherwise it
 * calls a reflectively found default-argument constructor, cached in constructorRef, so missing
 * properties take their defaults. toJson writes all four keys in a fixed order.
 */
package com.prireren.proguides.networking.response.coach;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;
import java.util.Set;

public final class TaxonomyJsonAdapter extends JsonAdapter<Taxonomy> {
   public final JsonReader.Options options;
   /**
    * One String adapter is shared by taxonomyType, taxonomy and category.
    */
   public final JsonAdapter<String> stringAdapter;
   /**
    * A boxed Boolean adapter, so isChecked may be null.
    */
   public final JsonAdapter<Boolean> booleanAdapter;
   /**
    * Looked up on the first object with a missing key and reused afterwards; volatile so the
    * cached value is visible across threads.
    */
   public volatile Constructor<Taxonomy> constructorRef;

   public TaxonomyJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options names = JsonReader.Options.of("taxonomy_type", "taxonomy", "category", "isChecked");
      Intrinsics.checkNotNullExpressionValue(names, "of(\"taxonomy_type\", \"tax\u2026 \"category\", \"isChecked\")");
      this.options = names;
      JsonAdapter adapter = moshi.adapter(String.class, (Set) EmptySet.INSTANCE, "taxonomyType");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026ptySet(), \"taxonomyType\")");
      this.stringAdapter = adapter;
      adapter = moshi.adapter(Boolean.class, (Set) EmptySet.INSTANCE, "isChecked");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Boolean::c\u2026 emptySet(), \"isChecked\")");
      this.booleanAdapter = adapter;
   }

   @Override
   public Taxonomy fromJson(JsonReader reader) {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // Each property read clears its bit; unset ones are filled by the default-argument constructor.
         int mask = -1;
         Boolean isChecked = null;
         String category = null;
         String taxonomy = null;
         String taxonomyType = null;

         while(reader.hasNext()) {
            // -1 marks an unknown key, which is skipped with its value; a repeated key overwrites
            // the earlier value and clears the same bit again.
            int index = reader.selectName(this.options);
            switch (index) {
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  taxonomyType = this.stringAdapter.fromJson(reader);
                  // The masks -2, -3, -5 and -9 clear bits 0 to 3 respectively, one per property
                  // in declaration order.
                  mask = mask & -2;
                  break;
               case 1:
                  taxonomy = this.stringAdapter.fromJson(reader);
                  mask = mask & -3;
                  break;
               case 2:
                  category = this.stringAdapter.fromJson(reader);
                  mask = mask & -5;
                  break;
               case 3:
                  // No property here is checked for null, so a JSON null still clears its bit and
                  // overrides the default with null.
                  isChecked = this.booleanAdapter.fromJson(reader);
                  mask = mask & -9;
            }
         }

         reader.endObject();
         Taxonomy result;
         // -16 is -1 with the low four bits cleared, meaning every key appeared; for example
         // {"taxonomy":"x"} leaves the mask at -3 and takes the reflective path.
         if (mask == -16) {
            result = new Taxonomy(taxonomyType, taxonomy, category, isChecked);
         } else {
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
               // The parameters are the four properties in order, then the int mask, then the
               // marker type.
               constructor = Taxonomy.class.getDeclaredConstructor(String.class, String.class, String.class, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = constructor;
               Intrinsics.checkNotNullExpressionValue(constructor, "Taxonomy::class.java.get\u2026his.constructorRef = it }");
            }

            // Values for absent keys are null placeholders, and the set bits in the mask tell the
            // constructor to ignore them; the final null fills the marker slot.
            Object[] args = new Object[]{taxonomyType, taxonomy, category, isChecked, mask, null};
            Object instance = constructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            result = (Taxonomy)instance;
         }

         return result;
      } catch (Throwable throwable) {
         // Checked reflection exceptions and IOException from the reader are rethrown as is.
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Taxonomy value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null Taxonomy fails here; nullable values require nullSafe().
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("taxonomy_type");
      // The key order written here is fixed and does not depend on the order in which the keys
      // were read.
      this.stringAdapter.toJson(writer, value_.taxonomyType);
      writer.name("taxonomy");
      this.stringAdapter.toJson(writer, value_.taxonomy);
      writer.name("category");
      this.stringAdapter.toJson(writer, value_.category);
      writer.name("isChecked");
      this.booleanAdapter.toJson(writer, value_.isChecked);
      writer.endObject();
   }

   @Override
   public String toString() {
      // Returns a constant label naming the target type.
      Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(Taxonomy)", "StringBuilder(capacity).\u2026builderAction).toString()");
      return "GeneratedJsonAdapter(Taxonomy)";
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
