/*
 * Holds the Chat carried under a JSON object's message key. The constructor rejects a null chat,
 * and the class is marked for a Moshi JsonClass adapter.
 */
package com.prireren.proguides.networking.websocket;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
   generateAdapter = true
)
public final class PusherMessageResponse {
   private final Chat chat;

   public PusherMessageResponse(@Json(name = "message") Chat chat) {
      Intrinsics.checkNotNullParameter(chat, "chat");
      this.chat = chat;
   }

   public final Chat getChat() {
      return this.chat;
   }
}
