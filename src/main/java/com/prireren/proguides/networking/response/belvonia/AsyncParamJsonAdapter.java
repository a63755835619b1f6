/*
 * Converts AsyncParam objects to and from JSON objects with fourteen snake_case keys, using Moshi.
 * The constructor builds a JsonReader.Options table and one delegate adapter per value type.
 * fromJson matches each key by its position in that table, hands the value to the delegate, and
 * clears the matching bit of an int mask, so that after the object ends the mask shows which keys
 * were absent. When none were absent the object is built with a plain constructor call; otherwise
 * a second AsyncParam constructor is found by reflection, cached in constructorRef, and given the
 * mask. toJson writes every key in table order.
 */
package com.prireren.proguides.networking.response.belvonia;

import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class AsyncParamJsonAdapter extends JsonAdapter<AsyncParam> {
   /**
    * Key order here fixes the index selectName returns and the case numbers in fromJson; index i
    * also owns mask bit i, so inserting or reordering a key means renumbering both the cases and
    * the mask constants.
    */
   public final JsonReader.Options options;
   /**
    * Shared by id and request_id and obtained for the primitive long type, unlike
    * nullableLongAdapter, which is obtained for boxed Long and serves the two seconds_until keys.
    */
   public final JsonAdapter<Long> longAdapter;
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<BelvoNiaChampionData> championDataAdapter;
   public final JsonAdapter<Long> nullableLongAdapter;
   public final JsonAdapter<List<AsyncCommentry>> commentariesAdapter;
   public final JsonAdapter<List<BelvoNiaFeedback>> feedbackAdapter;
   /**
    * Filled on the first fromJson call that meets a missing key and reused afterwards; volatile so
    * a constructor stored by one thread is seen by others, while concurrent first calls may each
    * do the lookup and store it.
    */
   public volatile Constructor<AsyncParam> constructorRef;

   public AsyncParamJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options options = JsonReader.Options.of("id", "request_id", "status", "champion", "close_reason", "authorized_by", "rejected_by", "requested_at", "picked_at", "finished_at", "seconds_until_timeout", "seconds_until_fulfillment_expiry", "commentaries", "feedback");
      Intrinsics.checkNotNullExpressionValue(options, "of(\"id\", \"request_id\", \"…aries\",\n      \"feedback\")");
      this.options = options;
      Class<Long> longType = Long.TYPE;
      EmptySet emptySet = EmptySet.INSTANCE;
      // The empty set means no qualifier annotations, and the last argument names the property the
      // adapter is for.
      JsonAdapter adapter = moshi.adapter(longType, (Set) emptySet, "id");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Long::class.java, emptySet(), \"id\")");
      this.longAdapter = adapter;
      adapter = moshi.adapter(String.class, (Set) emptySet, "status");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…    emptySet(), \"status\")");
      this.stringAdapter = adapter;
      adapter = moshi.adapter(BelvoNiaChampionData.class, (Set) emptySet, "champion");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(BelvoNiaC…, emptySet(), \"champion\")");
      this.championDataAdapter = adapter;
      adapter = moshi.adapter(Long.class, (Set) emptySet, "secondsUntilTimeout");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Long::clas…), \"secondsUntilTimeout\")");
      this.nullableLongAdapter = adapter;
      adapter = moshi.adapter(Types.newParameterizedType(List.class, AsyncCommentry.class), (Set) emptySet, "commentaries");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP…ptySet(), \"commentaries\")");
      this.commentariesAdapter = adapter;
      adapter = moshi.adapter(Types.newParameterizedType(List.class, BelvoNiaFeedback.class), (Set) emptySet, "feedback");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP…  emptySet(), \"feedback\")");
      this.feedbackAdapter = adapter;
   }

   @Override
   public AsyncParam fromJson(JsonReader reader) {
      // The body sits in a try so that checked exceptions from the reader and from reflection can
      // leave a method that declares none; they are rethrown unchanged, not wrapped.
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // id and requestId start at 0 rather than null because the reflective call below takes
         // primitive long in those positions and needs a number even when the key is absent; the
         // mask, not this value, records whether the key arrived.
         Long id = 0L;
         Long requestId = id;
         // Every bit starts set and each key read clears its own bit, e.g. index 0 ANDs with -2 to
         // clear bit 0 and index 13 ANDs with -8193 to clear bit 13, so a set bit among the low
         // fourteen means that key never appeared.
         int mask = -1;
         String status = null;
         BelvoNiaChampionData champion = null;
         String closeReason = null;
         String authorizedBy = null;
         String rejectedBy = null;
         String requestedAt = null;
         String pickedAt = null;
         String finishedAt = null;
         Long secondsUntilTimeout = null;
         Long secondsUntilFulfillmentExpiry = null;
         List<AsyncCommentry> commentaries = null;
         List<BelvoNiaFeedback> feedback = null;

         while(reader.hasNext()) {
            // A repeated key overwrites the earlier value, and clearing an already cleared bit
            // changes nothing.
            switch(reader.selectName(this.options)) {
            // Keys not in the table are skipped together with their whole value, nested objects
            // included.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               id = this.longAdapter.fromJson(reader);
               // An explicit JSON null for id is an error, whereas leaving the key out is not: an
               // absent id keeps 0 and its mask bit stays set.
               if (id == null) {
                  JsonDataException exception = Util.unexpectedNull("id", "id", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"id\", \"id\", reader)");
                  throw exception;
               }

               mask &= -2;
               break;
            case 1:
               requestId = this.longAdapter.fromJson(reader);
               if (requestId == null) {
                  JsonDataException exception = Util.unexpectedNull("requestId", "request_id", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"requestI…    \"request_id\", reader)");
                  throw exception;
               }

               mask &= -3;
               break;
            case 2:
               // Nullable keys clear their bit even when the JSON value is null, so an explicit
               // null is passed on as null, while an absent key leaves its bit set and sends
               // construction down the reflective path.
               status = this.stringAdapter.fromJson(reader);
               mask &= -5;
               break;
            case 3:
               champion = this.championDataAdapter.fromJson(reader);
               mask &= -9;
               break;
            case 4:
               closeReason = this.stringAdapter.fromJson(reader);
               mask &= -17;
               break;
            case 5:
               authorizedBy = this.stringAdapter.fromJson(reader);
               mask &= -33;
               break;
            case 6:
               rejectedBy = this.stringAdapter.fromJson(reader);
               mask &= -65;
               break;
            case 7:
               requestedAt = this.stringAdapter.fromJson(reader);
               mask &= -129;
               break;
            case 8:
               pickedAt = this.stringAdapter.fromJson(reader);
               mask &= -257;
               break;
            case 9:
               finishedAt = this.stringAdapter.fromJson(reader);
               mask &= -513;
               break;
            case 10:
               secondsUntilTimeout = this.nullableLongAdapter.fromJson(reader);
               mask &= -1025;
               break;
            case 11:
               secondsUntilFulfillmentExpiry = this.nullableLongAdapter.fromJson(reader);
               mask &= -2049;
               break;
            case 12:
               commentaries = this.commentariesAdapter.fromJson(reader);
               mask &= -4097;
               break;
            case 13:
               feedback = this.feedbackAdapter.fromJson(reader);
               mask &= -8193;
            }
         }

         reader.endObject();
         Constructor<AsyncParam> constructor;
         AsyncParam param;
         // -16384 is -1 with bits 0 to 13 cleared, reached only when all fourteen keys were read.
         // Example: if only feedback is missing, bit 13 stays set, mask is -8192, and the
         // reflective branch runs.
         if (mask == -16384) {
            // every property was present, so the primary constructor can be used
            param = new AsyncParam(id.longValue(), requestId.longValue(), status, champion, closeReason, authorizedBy, rejectedBy, requestedAt, pickedAt, finishedAt, secondsUntilTimeout, secondsUntilFulfillmentExpiry, commentaries, feedback);
         } else {
            constructor = this.constructorRef;
            if (constructor == null) {
               Class<AsyncParam> paramClass = AsyncParam.class;
               // The fourteen property types, then an int for the mask and
               // Util.DEFAULT_CONSTRUCTOR_MARKER; getDeclaredConstructor throws
               // NoSuchMethodException if AsyncParam declares no constructor with exactly these
               // parameters.
               Class[] parameterTypes = new Class[]{Long.TYPE, Long.TYPE, String.class, BelvoNiaChampionData.class, String.class, String.class, String.class, String.class, String.class, String.class, Long.class, Long.class, List.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
               constructor = paramClass.getDeclaredConstructor(parameterTypes);
               this.constructorRef = constructor;
               Intrinsics.checkNotNullExpressionValue(constructor, "AsyncParam::class.java.g…his.constructorRef = it }");
            }

            // Arguments line up one to one with the types above: mask fills the int slot, carrying
            // the absent keys as set bits, and the marker slot is null.
            Object[] arguments = new Object[]{id, requestId, status, champion, closeReason, authorizedBy, rejectedBy, requestedAt, pickedAt, finishedAt, secondsUntilTimeout, secondsUntilFulfillmentExpiry, commentaries, feedback, mask, null};
            // An exception thrown inside the constructor arrives wrapped in
            // InvocationTargetException and is rethrown in that form.
            Object instance = constructor.newInstance(arguments);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
            param = (AsyncParam)instance;
         }

         return param;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, AsyncParam value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null object is refused with NullPointerException instead of being written as JSON null.
      if (value_ != null) {
         // Every key is written in table order, null-valued properties included; whether a null
         // actually appears in the output depends on the delegate adapter and the writer's
         // settings.
         writer.beginObject();
         writer.name("id");
         this.longAdapter.toJson(writer, value_.id);
         writer.name("request_id");
         this.longAdapter.toJson(writer, value_.requestId);
         writer.name("status");
         this.stringAdapter.toJson(writer, value_.status);
         writer.name("champion");
         this.championDataAdapter.toJson(writer, value_.champion);
         writer.name("close_reason");
         this.stringAdapter.toJson(writer, value_.closeReason);
         writer.name("authorized_by");
         this.stringAdapter.toJson(writer, value_.authorizedBy);
         writer.name("rejected_by");
         this.stringAdapter.toJson(writer, value_.rejectedBy);
         writer.name("requested_at");
         this.stringAdapter.toJson(writer, value_.requestedAt);
         writer.name("picked_at");
         this.stringAdapter.toJson(writer, value_.pickedAt);
         writer.name("finished_at");
         this.stringAdapter.toJson(writer, value_.finishedAt);
         writer.name("seconds_until_timeout");
         this.nullableLongAdapter.toJson(writer, value_.secondsUntilTimeout);
         writer.name("seconds_until_fulfillment_expiry");
         this.nullableLongAdapter.toJson(writer, value_.secondsUntilFulfillmentExpiry);
         writer.name("commentaries");
         this.commentariesAdapter.toJson(writer, value_.commentaries);
         writer.name("feedback");
         this.feedbackAdapter.toJson(writer, value_.feedback);
         writer.endObject();
      } else {
         NullPointerException exception = new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
         throw exception;
      }
   }

   @Override
   public String toString() {
      String name = "GeneratedJsonAdapter(AsyncParam)";
      Intrinsics.checkNotNullExpressionValue(name, "StringBuilder(capacity).…builderAction).toString()");
      return name;
   }

   // rethrows checked reflection exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast lets any Throwable, checked or not, pass through undeclared; the
      // RuntimeException return type only lets callers write throw sneakyThrow(...), since the
      // method never returns normally.
      throw (T) thrown;
   }
}
