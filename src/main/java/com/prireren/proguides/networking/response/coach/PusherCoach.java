/*
 * Holds a coach record parsed from JSON.
 */
package com.prireren.proguides.networking.response.coach;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 * The annotation marks the class for Moshi code generation, which pairs it with
 * PusherCoachJsonAdapter.
 */
@JsonClass(
   generateAdapter = true
)
public final class PusherCoach {
   public final long userId;
   public final String pgId;
   public final String statusState;
   public final String status;
   public final String broadcastChannel;

   public PusherCoach(@Json(name = "user_id") long userId, @Json(name = "pg_id") String pgId, @Json(name = "status_state") String statusState, @Json(name = "status") String status, @Json(name = "broadcast_channel") String broadcastChannel) {
      this.userId = userId;
      this.pgId = pgId;
      this.statusState = statusState;
      this.status = status;
      this.broadcastChannel = broadcastChannel;
   }
}
