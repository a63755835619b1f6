/*
 * Converts JSON objects to CoachGame values and back with Moshi over ten keys. A delegate adapter
 * is built once per distinct type, and several keys share the String and List<String> delegates.
 * fromJson reads keys in any order, skips unknown ones and clears one mask bit for each key seen.
 * If every key was seen, the public constructor builds the result; otherwise the Kotlin
 * default-arguments constructor, looked up by reflection and cached, does. toJson writes the ten
 * keys in table order, taking name from the gameName field.
 */
package com.prireren.proguides.networking.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import com.prireren.proguides.networking.response.coach.CoachingService;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class CoachGameJsonAdapter extends JsonAdapter {
   /**
    * Used for specializations, platforms and regions, which are all List<String>.
    */
   public final JsonAdapter<List<String>> specializationsAdapter;
   public final JsonAdapter<Long> gameIdAdapter;
   /**
    * Case labels and mask bits follow this order: name 0, game_id 1, username 2, achievement 3,
    * specializations 4, specialization_items 5, platforms 6, regions 7, game 8, services 9.
    */
   public final JsonReader.Options options;
   /**
    * Used for name, username and achievement.
    */
   public final JsonAdapter<String> nameAdapter;
   public final JsonAdapter<CoachGameGame> gameAdapter;
   /**
    * Reads a map from String to List<String>, built from a nested parameterized type.
    */
   public final JsonAdapter<Map<String, List<String>>> specializationItemsAdapter;
   public volatile Constructor<CoachGame> constructorRef;
   public final JsonAdapter<List<CoachingService>> coachingServicesAdapter;

   public CoachGameJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options options = JsonReader.Options.of(new String[]{"name", "game_id", "username", "achievement", "specializations", "specialization_items", "platforms", "regions", "game", "services"});
      Intrinsics.checkNotNullExpressionValue(options, "of(\"name\", \"game_id\", \"u…\"game\",\n      \"services\")");
      this.options = options;
      Set emptySet = EmptySet.INSTANCE;
      JsonAdapter adapter = moshi.adapter(String.class, emptySet, "name");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…      emptySet(), \"name\")");
      this.nameAdapter = adapter;
      // A boxed Long adapter, so game_id accepts JSON null and stores null.
      adapter = moshi.adapter(Long.class, emptySet, "gameId");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Long::clas…    emptySet(), \"gameId\")");
      this.gameIdAdapter = adapter;
      ParameterizedType specializationsType = Types.newParameterizedType(List.class, new Type[]{String.class});
      adapter = moshi.adapter(specializationsType, emptySet, "specializations");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP…\n      \"specializations\")");
      this.specializationsAdapter = adapter;
      ParameterizedType specializationItemsType = Types.newParameterizedType(Map.class, new Type[]{String.class, Types.newParameterizedType(List.class, new Type[]{String.class})});
      adapter = moshi.adapter(specializationItemsType, emptySet, "specializationItems");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP…   \"specializationItems\")");
      this.specializationItemsAdapter = adapter;
      adapter = moshi.adapter(CoachGameGame.class, emptySet, "game");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(CoachGameG…java, emptySet(), \"game\")");
      this.gameAdapter = adapter;
      ParameterizedType coachingServicesType = Types.newParameterizedType(List.class, new Type[]{CoachingService.class});
      adapter = moshi.adapter(coachingServicesType, emptySet, "coachingServices");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP…et(), \"coachingServices\")");
      this.coachingServicesAdapter = adapter;
   }

   @Override
   public Object fromJson(JsonReader reader) {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // All bits start set. Each key seen clears its bit, so the bits still set name the absent
         // keys.
         int mask = -1;
         String name = null;
         Long gameId = null;
         String username = null;
         String achievement = null;
         List<String> specializations = null;
         Map<String, List<String>> specializationItems = null;
         List<String> platforms = null;
         List<String> regions = null;
         CoachGameGame game = null;
         List<CoachingService> coachingServices = null;

         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               name = this.nameAdapter.fromJson(reader);
               mask &= -2;
               break;
            case 1:
               gameId = this.gameIdAdapter.fromJson(reader);
               mask &= -3;
               break;
            case 2:
               username = this.nameAdapter.fromJson(reader);
               mask &= -5;
               break;
            case 3:
               achievement = this.nameAdapter.fromJson(reader);
               mask &= -9;
               break;
            case 4:
               specializations = this.specializationsAdapter.fromJson(reader);
               mask &= -17;
               break;
            case 5:
               specializationItems = this.specializationItemsAdapter.fromJson(reader);
               mask &= -33;
               break;
            case 6:
               platforms = this.specializationsAdapter.fromJson(reader);
               mask &= -65;
               break;
            case 7:
               regions = this.specializationsAdapter.fromJson(reader);
               mask &= -129;
               break;
            case 8:
               game = this.gameAdapter.fromJson(reader);
               mask &= -257;
               break;
            case 9:
               coachingServices = this.coachingServicesAdapter.fromJson(reader);
               mask &= -513;
            }
         }

         reader.endObject();
         CoachGame coachGame;
         // -1024 is -1 with bits 0 to 9 cleared, meaning all ten keys appeared. Example: JSON
         // missing only game and services leaves bits 8 and 9 set, mask is -1024 + 256 + 512 =
         // -256, and the reflective path runs.
         if (mask == -1024) {
            coachGame = new CoachGame(name, gameId, username, achievement, specializations, specializationItems, platforms, regions, game, coachingServices);
         } else {
            // Some properties were absent: the synthetic constructor applies their default values
            Constructor<CoachGame> constructor = this.constructorRef;
            if (constructor == null) {
               // The parameter types follow the ten properties, then the int mask and the marker
               // class. A mismatch with CoachGame's constructor makes the lookup throw
               // NoSuchMethodException.
               constructor = CoachGame.class.getDeclaredConstructor(new Class[]{String.class, Long.class, String.class, String.class, List.class, Map.class, List.class, List.class, CoachGameGame.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
               this.constructorRef = constructor;
               Intrinsics.checkNotNullExpressionValue(constructor, "CoachGame::class.java.ge…his.constructorRef = it }");
            }

            // The constructor ignores each argument whose bit is set and uses the default for it;
            // the final null fills the marker slot.
            Object instance = constructor.newInstance(new Object[]{name, gameId, username, achievement, specializations, specializationItems, platforms, regions, game, coachingServices, mask, null});
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
            coachGame = (CoachGame)instance;
         }

         return coachGame;
      } catch (Throwable throwable) {
         // Reflection and reader exceptions leave unchanged, including InvocationTargetException
         // from newInstance.
         throw rethrow(throwable);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      CoachGame coachGame = (CoachGame)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (coachGame != null) {
         writer.beginObject();
         writer.name("name");
         // The name key is written from the gameName field, and the services key further down from
         // the services field.
         this.nameAdapter.toJson(writer, coachGame.gameName);
         writer.name("game_id");
         this.gameIdAdapter.toJson(writer, coachGame.gameId);
         writer.name("username");
         this.nameAdapter.toJson(writer, coachGame.username);
         writer.name("achievement");
         this.nameAdapter.toJson(writer, coachGame.achievement);
         writer.name("specializations");
         this.specializationsAdapter.toJson(writer, coachGame.specializations);
         writer.name("specialization_items");
         this.specializationItemsAdapter.toJson(writer, coachGame.specializationItems);
         writer.name("platforms");
         this.specializationsAdapter.toJson(writer, coachGame.platforms);
         writer.name("regions");
         this.specializationsAdapter.toJson(writer, coachGame.regions);
         writer.name("game");
         this.gameAdapter.toJson(writer, coachGame.game);
         writer.name("services");
         this.coachingServicesAdapter.toJson(writer, coachGame.services);
         writer.endObject();
      } else {
         // A null CoachGame is rejected rather than written as JSON null.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public String toString() {
      Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(CoachGame)", "StringBuilder(capacity).…builderAction).toString()");
      return "GeneratedJsonAdapter(CoachGame)";
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
