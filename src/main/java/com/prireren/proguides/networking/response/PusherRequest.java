/*
 * Carries the long id that arrives in a JSON object under "request_id".
 */
package com.prireren.proguides.networking.response;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class PusherRequest {
   public final long requestId;

   public PusherRequest(@Json(name = "request_id") long requestId) {
      this.requestId = requestId;
   }
}
