/*
 * Converts PusherMessageResponse to and from a JSON object whose message property holds a Chat,
 * handing the nested object to whatever Chat adapter Moshi supplies. The property is required:
 * fromJson throws Util.unexpectedNull for a JSON null and Util.missingProperty when message never
 * appears. Every other key is skipped.
 */
package com.prireren.proguides.networking.websocket;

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

public final class PusherMessageResponseJsonAdapter extends JsonAdapter<PusherMessageResponse> {
   private final JsonReader.Options options;
   private final JsonAdapter<Chat> chatAdapter;

   public PusherMessageResponseJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options readerOptions = JsonReader.Options.of("message");
      Intrinsics.checkNotNullExpressionValue(readerOptions, "of(\"message\")");
      this.options = readerOptions;
      // The name chat is used only in error messages; the JSON key stays message.
      JsonAdapter adapter = moshi.adapter(Chat.class, EmptySet.INSTANCE, "chat");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Chat::clas\u2026java, emptySet(), \"chat\")");
      this.chatAdapter = adapter;
   }

   public PusherMessageResponse fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      Chat chat = null;
      JsonDataException exception;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            chat = (Chat)this.chatAdapter.fromJson(reader);
            // Fails at the first null rather than after the loop, so the error carries the
            // reader's path at that value.
            if (chat == null) {
               exception = Util.unexpectedNull("chat", "message", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"chat\", \"\u2026age\",\n            reader)");
               throw exception;
            }
         }
      }

      reader.endObject();
      // Example: {"other": 1} skips other, leaves chat null and fails here as a missing property.
      if (chat == null) {
         exception = Util.missingProperty("chat", "message", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"chat\", \"message\", reader)");
         throw exception;
      } else {
         return new PusherMessageResponse(chat);
      }
   }

   public String toString() {
      Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(PusherMessageResponse)", "StringBuilder(capacity).\u2026builderAction).toString()");
      return "GeneratedJsonAdapter(PusherMessageResponse)";
   }

   public void toJson(JsonWriter writer, PusherMessageResponse value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      String message = "value_ was null! Wrap in .nullSafe() to write nullable values.";
      Objects.requireNonNull(value, message);
      writer.beginObject();
      writer.name("message");
      // getChat cannot return null, because PusherMessageResponse's constructor rejects a null
      // chat.
      this.chatAdapter.toJson(writer, value.getChat());
      writer.endObject();
   }
}
