/*
 * Converts JSON objects to CoachAdditional values and back, using Moshi. The constructor asks
 * Moshi for one delegate adapter per property type, and fromJson passes each recognized key to its
 * delegate while recording in a bit mask which keys appeared. When all five keys appeared, the
 * public constructor builds the result. Otherwise the mask goes to the Kotlin default-arguments
 * constructor, which is found by reflection once and then cached. toJson writes all five keys in a
 * fixed order through the same delegates.
 */
package com.prireren.proguides.networking.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import com.prireren.proguides.networking.response.coach.CoachVideo;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class CoachAdditionalJsonAdapter extends JsonAdapter {
   public final JsonAdapter<List<String>> languagesAdapter;
   /**
    * The key order here fixes the indices that selectName returns, from 0 for social_media to 4
    * for secondary_languages, and the switch in fromJson depends on that order.
    */
   public final JsonReader.Options options;
   public final JsonAdapter<String> photoAdapter;
   /**
    * Looked up on the first read that lacks a key and reused after that; volatile so other threads
    * see the cached constructor. Two racing threads may both look it up, which only repeats the
    * same lookup.
    */
   public volatile Constructor<CoachAdditional> constructorRef;
   public final JsonAdapter<CoachSocialMedia> socialMediaAdapter;
   public final JsonAdapter<CoachVideo> introductionVideoAdapter;

   public CoachAdditionalJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options options = JsonReader.Options.of(new String[]{"social_media", "photo", "introduction_video", "primary_languages", "secondary_languages"});
      Intrinsics.checkNotNullExpressionValue(options, "of(\"social_media\", \"phot…\", \"secondary_languages\")");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(CoachSocialMedia.class, EmptySet.INSTANCE, "socialMedia");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(CoachSocia…mptySet(), \"socialMedia\")");
      this.socialMediaAdapter = adapter;
      adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "photo");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…     emptySet(), \"photo\")");
      this.photoAdapter = adapter;
      adapter = moshi.adapter(CoachVideo.class, EmptySet.INSTANCE, "introductionVideo");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(CoachVideo…t(), \"introductionVideo\")");
      this.introductionVideoAdapter = adapter;
      ParameterizedType languagesType = Types.newParameterizedType(List.class, new Type[]{String.class});
      // One List<String> adapter serves both primary_languages and secondary_languages.
      adapter = moshi.adapter(languagesType, EmptySet.INSTANCE, "languages");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP…Set(),\n      \"languages\")");
      this.languagesAdapter = adapter;
   }

   @Override
   public Object fromJson(JsonReader reader) {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // All bits start set, and each key seen clears its own bit (bit 0 for social_media up to
         // bit 4 for secondary_languages), so a bit still set marks a property absent from the
         // JSON.
         int mask = -1;
         CoachSocialMedia socialMedia = null;
         String photo = null;
         CoachVideo introductionVideo = null;
         List<String> primaryLanguages = null;
         List<String> secondaryLanguages = null;

         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            // An unknown key is skipped together with its whole value, so extra fields in the JSON
            // don't fail the read.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               socialMedia = this.socialMediaAdapter.fromJson(reader);
               // The bit is cleared even when the value is JSON null, so an explicit null reaches
               // the constructor instead of the property default.
               mask &= -2;
               break;
            case 1:
               photo = this.photoAdapter.fromJson(reader);
               mask &= -3;
               break;
            case 2:
               introductionVideo = this.introductionVideoAdapter.fromJson(reader);
               mask &= -5;
               break;
            case 3:
               primaryLanguages = this.languagesAdapter.fromJson(reader);
               mask &= -9;
               break;
            case 4:
               secondaryLanguages = this.languagesAdapter.fromJson(reader);
               mask &= -17;
            }
         }

         reader.endObject();
         CoachAdditional additional;
         // -32 is -1 with the low five bits cleared, meaning all five keys were present. Example:
         // if only photo is missing, bit 1 stays set, mask is -30 and the default-arguments path
         // runs.
         if (mask == -32) {
            additional = new CoachAdditional(socialMedia, photo, introductionVideo, primaryLanguages, secondaryLanguages);
         } else {
            // Some properties were absent: the synthetic constructor applies their default values
            Constructor<CoachAdditional> constructor = this.constructorRef;
            if (constructor == null) {
               constructor = CoachAdditional.class.getDeclaredConstructor(new Class[]{CoachSocialMedia.class, String.class, CoachVideo.class, List.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
               this.constructorRef = constructor;
               Intrinsics.checkNotNullExpressionValue(constructor, "CoachAdditional::class.j…his.constructorRef = it }");
            }

            // The Kotlin default constructor ignores each argument whose mask bit is set and uses
            // that property's default instead; the trailing null fills the marker parameter.
            Object instance = constructor.newInstance(new Object[]{socialMedia, photo, introductionVideo, primaryLanguages, secondaryLanguages, mask, null});
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
            additional = (CoachAdditional)instance;
         }

         return additional;
      } catch (Throwable throwable) {
         // Exceptions from the reader, the delegates or reflection leave unchanged, including an
         // InvocationTargetException from newInstance.
         throw rethrow(throwable);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      CoachAdditional additional = (CoachAdditional)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null value is rejected here rather than written as JSON null.
      if (additional != null) {
         writer.beginObject();
         writer.name("social_media");
         this.socialMediaAdapter.toJson(writer, additional.socialMedia);
         writer.name("photo");
         this.photoAdapter.toJson(writer, additional.photo);
         writer.name("introduction_video");
         this.introductionVideoAdapter.toJson(writer, additional.introductionVideo);
         writer.name("primary_languages");
         this.languagesAdapter.toJson(writer, additional.primaryLanguages);
         writer.name("secondary_languages");
         this.languagesAdapter.toJson(writer, additional.secondaryLanguages);
         writer.endObject();
      } else {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public String toString() {
      Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(CoachAdditional)", "StringBuilder(capacity).…builderAction).toString()");
      return "GeneratedJsonAdapter(CoachAdditional)";
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable is thrown as itself.
      throw (T)thrown;
   }
}
