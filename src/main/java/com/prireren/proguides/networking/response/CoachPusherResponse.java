/*
 * Holds the one coach object read from the JSON key coach; Moshi generates its adapter because
 * generateAdapter is true.
 */
package com.prireren.proguides.networking.response;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import com.prireren.proguides.networking.response.coach.PusherCoach;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
   generateAdapter = true
)
public final class CoachPusherResponse {
   public final PusherCoach coach;

   public CoachPusherResponse(@Json(name = "coach") PusherCoach coach) {
      // A null coach throws here, so every instance holds a coach.
      Intrinsics.checkNotNullParameter(coach, "coach");
      this.coach = coach;
   }
}
