/*
 * Converts JSON objects to CoachData values and back with Moshi, covering fifteen keys. The
 * constructor builds the key table and one delegate adapter per distinct property type, and
 * several properties of the same type share a delegate. fromJson reads keys in any order, records
 * in a bit mask which ones appeared, and rejects JSON null for id and user_id. With every key
 * present the public constructor is called; otherwise the mask drives the cached Kotlin
 * default-arguments constructor. toJson writes all fifteen keys in table order.
 */
package com.prireren.proguides.networking.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import com.prireren.proguides.networking.response.coach.LastRequest;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;


public final class CoachDataJsonAdapter extends JsonAdapter {
   public final JsonAdapter<CoachAdditional> additionalAdapter;
   public final JsonAdapter<Long> idAdapter;
   /**
    * Each key's index in this table is its case label in fromJson and its bit position in the
    * mask: id is 0, user_id is 1, and so on up to latest_request at 14.
    */
   public final JsonReader.Options options;
   public final JsonAdapter<CoachUser> userAdapter;
   /**
    * Shared by every String property: nickname, photo, status_state, introduction,
    * coaching_session, status and broadcast_channel.
    */
   public final JsonAdapter<String> nicknameAdapter;
   public final JsonAdapter<LastRequest> lastRequestAdapter;
   public final JsonAdapter<CoachSimpleData> simpleDataAdapter;
   /**
    * A boxed Long adapter, so student_count may hold null, unlike id and user_id, which go through
    * idAdapter.
    */
   public final JsonAdapter<Long> studentCountAdapter;
   public volatile Constructor<CoachData> constructorRef;
   public final JsonAdapter<List<CoachGame>> gamesAdapter;

   public CoachDataJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options options = JsonReader.Options.of(new String[]{"id", "user_id", "nickname", "photo", "status_state", "additional", "introduction", "coaching_session", "games", "simple_data", "status", "broadcast_channel", "user", "student_count", "latest_request"});
      Intrinsics.checkNotNullExpressionValue(options, "of(\"id\", \"user_id\", \"nic…count\", \"latest_request\")");
      this.options = options;
      Set emptySet = EmptySet.INSTANCE;
      // Long.TYPE requests the adapter for primitive long; the same adapter is reused for user_id.
      JsonAdapter adapter = moshi.adapter(Long.TYPE, emptySet, "id");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Long::class.java, emptySet(), \"id\")");
      this.idAdapter = adapter;
      adapter = moshi.adapter(String.class, emptySet, "nickname");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…  emptySet(), \"nickname\")");
      this.nicknameAdapter = adapter;
      adapter = moshi.adapter(CoachAdditional.class, emptySet, "additional");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(CoachAddit…emptySet(), \"additional\")");
      this.additionalAdapter = adapter;
      ParameterizedType gamesType = Types.newParameterizedType(List.class, new Type[]{CoachGame.class});
      adapter = moshi.adapter(gamesType, emptySet, "games");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP…mptySet(),\n      \"games\")");
      this.gamesAdapter = adapter;
      adapter = moshi.adapter(CoachSimpleData.class, emptySet, "simpleData");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(CoachSimpl…emptySet(), \"simpleData\")");
      this.simpleDataAdapter = adapter;
      adapter = moshi.adapter(CoachUser.class, emptySet, "user");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(CoachUser:…java, emptySet(), \"user\")");
      this.userAdapter = adapter;
      adapter = moshi.adapter(Long.class, emptySet, "studentCount");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Long::clas…ptySet(), \"studentCount\")");
      this.studentCountAdapter = adapter;
      adapter = moshi.adapter(LastRequest.class, emptySet, "lastRequest");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(LastReques…mptySet(), \"lastRequest\")");
      this.lastRequestAdapter = adapter;
   }

   @Override
   public Object fromJson(JsonReader reader) {
      try {
         // id and userId start at 0L only so that they are non-null when passed on below. If a key
         // is absent its bit stays set, and the default constructor uses the property default
         // instead of this 0.
         Intrinsics.checkNotNullParameter(reader, "reader"); reader.beginObject(); Long id = 0L;
         Long userId = id;
         CoachSimpleData simpleData = null;
         String status = null;
         String broadcastChannel = null;
         CoachUser user = null;
         Long studentCount = null;
         LastRequest lastRequest = null;
         String photo = null;
         String statusState = null;
         CoachAdditional additional = null;
         String introduction = null;
         String coachingSession = null;
         List<CoachGame> games = null;
         String nickname = null;
         // Every bit starts set, and reading the key at index n clears bit n, so a bit still set
         // means that key was absent.
         int mask = -1;

         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               id = this.idAdapter.fromJson(reader);
               // id may be absent but not JSON null: a null here throws a JsonDataException naming
               // property id and key id, with the reader's path.
               if (id == null) {
                  JsonDataException idException = Util.unexpectedNull("id", "id", reader);
                  Intrinsics.checkNotNullExpressionValue(idException, "unexpectedNull(\"id\", \"id\", reader)");
                  throw idException;
               }

               // -2 clears bit 0. Each later case clears bit n with the mask -(2^n)-1; for
               // example, -9 clears bit 3 for photo.
               mask &= -2;
               break;
            case 1:
               userId = this.idAdapter.fromJson(reader);
               if (userId == null) {
                  JsonDataException userIdException = Util.unexpectedNull("userId", "user_id", reader);
                  Intrinsics.checkNotNullExpressionValue(userIdException, "unexpectedNull(\"userId\",…d\",\n              reader)");
                  throw userIdException;
               }

               mask &= -3;
               break;
            case 2:
               nickname = this.nicknameAdapter.fromJson(reader);
               mask &= -5;
               break;
            case 3:
               photo = this.nicknameAdapter.fromJson(reader);
               mask &= -9;
               break;
            case 4:
               statusState = this.nicknameAdapter.fromJson(reader);
               mask &= -17;
               break;
            case 5:
               additional = this.additionalAdapter.fromJson(reader);
               mask &= -33;
               break;
            case 6:
               introduction = this.nicknameAdapter.fromJson(reader);
               mask &= -65;
               break;
            case 7:
               coachingSession = this.nicknameAdapter.fromJson(reader);
               mask &= -129;
               break;
            case 8:
               games = this.gamesAdapter.fromJson(reader);
               mask &= -257;
               break;
            case 9:
               simpleData = this.simpleDataAdapter.fromJson(reader);
               mask &= -513;
               break;
            case 10:
               status = this.nicknameAdapter.fromJson(reader);
               mask &= -1025;
               break;
            case 11:
               broadcastChannel = this.nicknameAdapter.fromJson(reader);
               mask &= -2049;
               break;
            case 12:
               user = this.userAdapter.fromJson(reader);
               mask &= -4097;
               break;
            case 13:
               studentCount = this.studentCountAdapter.fromJson(reader);
               mask &= -8193;
               break;
            case 14:
               lastRequest = this.lastRequestAdapter.fromJson(reader);
               mask &= -16385;
            }
         }

         reader.endObject();
         CoachData data;
         // -32768 is -1 with the low fifteen bits cleared, so every key was present. Example: JSON
         // lacking only latest_request leaves bit 14 set, mask is -16384, and the reflective path
         // runs.
         if (mask == -32768) {
            // Unboxing is safe here: both values start at 0L, and the reads above throw instead of
            // storing null.
            data = new CoachData(id.longValue(), userId.longValue(), nickname, photo, statusState, additional, introduction, coachingSession, games, simpleData, status, broadcastChannel, user, studentCount, lastRequest);
         } else {
            // Some properties were absent: the synthetic constructor applies their default values
            Constructor<CoachData> constructor = this.constructorRef;
            if (constructor == null) {
               // The parameter list mirrors the fifteen properties, then the int mask and the
               // default-constructor marker. If CoachData's constructor parameters change and this
               // list does not, the lookup throws NoSuchMethodException.
               constructor = CoachData.class.getDeclaredConstructor(new Class[]{Long.TYPE, Long.TYPE, String.class, String.class, String.class, CoachAdditional.class, String.class, String.class, List.class, CoachSimpleData.class, String.class, String.class, CoachUser.class, Long.class, LastRequest.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
               this.constructorRef = constructor;
               Intrinsics.checkNotNullExpressionValue(constructor, "CoachData::class.java.ge…his.constructorRef = it }");
            }

            // Reflection unboxes the Long id and userId to the long parameters. Each set mask bit
            // makes the constructor discard the matching argument and use the default.
            Object instance = constructor.newInstance(new Object[]{id, userId, nickname, photo, statusState, additional, introduction, coachingSession, games, simpleData, status, broadcastChannel, user, studentCount, lastRequest, mask, null});
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
            data = (CoachData)instance;
         }

         return data;
      } catch (Throwable throwable) {
         // Checked reflection exceptions and JsonDataException leave unchanged through rethrow.
         throw rethrow(throwable);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      CoachData data = (CoachData)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (data != null) {
         writer.beginObject();
         writer.name("id");
         JsonAdapter<Long> longAdapter = this.idAdapter;
         // The same idAdapter writes both id and user_id as numbers.
         longAdapter.toJson(writer, data.id); writer.name("user_id");
         JsonAdapter<Long> userIdAdapter = this.idAdapter;
         userIdAdapter.toJson(writer, data.userId); writer.name("nickname");
         this.nicknameAdapter.toJson(writer, data.nickname);
         writer.name("photo");
         this.nicknameAdapter.toJson(writer, data.photo);
         writer.name("status_state");
         this.nicknameAdapter.toJson(writer, data.statusState);
         writer.name("additional");
         this.additionalAdapter.toJson(writer, data.additional);
         writer.name("introduction");
         this.nicknameAdapter.toJson(writer, data.introduction);
         writer.name("coaching_session");
         this.nicknameAdapter.toJson(writer, data.getCoaching_session());
         writer.name("games");
         this.gamesAdapter.toJson(writer, data.games);
         writer.name("simple_data");
         this.simpleDataAdapter.toJson(writer, data.simpleData);
         writer.name("status");
         this.nicknameAdapter.toJson(writer, data.status);
         writer.name("broadcast_channel");
         this.nicknameAdapter.toJson(writer, data.broadcastChannel);
         writer.name("user");
         this.userAdapter.toJson(writer, data.user);
         writer.name("student_count");
         // student_count may be null; the writer's serializeNulls setting decides whether a null
         // value keeps its key in the output.
         this.studentCountAdapter.toJson(writer, data.studentCount);
         writer.name("latest_request");
         this.lastRequestAdapter.toJson(writer, data.lastRequest);
         writer.endObject();
      } else {
         // A null CoachData is rejected rather than written as JSON null.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public String toString() {
      Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(CoachData)", "StringBuilder(capacity).…builderAction).toString()");
      return "GeneratedJsonAdapter(CoachData)";
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The erased cast lets any throwable, checked or not, leave without being wrapped.
      throw (T)thrown;
   }
}
