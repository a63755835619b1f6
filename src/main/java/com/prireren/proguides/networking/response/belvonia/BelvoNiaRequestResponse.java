/*
 * Holds the numeric request id read from a JSON object's request_id key, marked for a Moshi
 * JsonClass adapter.
 */
package com.prireren.proguides.networking.response.belvonia;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class BelvoNiaRequestResponse {
   public final long requestId;

   public BelvoNiaRequestResponse(@Json(name = "request_id") long requestId) {
      this.requestId = requestId;
   }
}
