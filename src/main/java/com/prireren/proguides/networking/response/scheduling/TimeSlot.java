/*
 * Holds one time slot read from JSON: start and end strings and a nullable booked flag, mapped by
 * @Json to the keys start, end and booked.
 */
package com.prireren.proguides.networking.response.scheduling;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class TimeSlot {
   public final String start;
   public final String end;
   public final Boolean booked;

   public TimeSlot(@Json(
      name = "start"
   ) String start, @Json(
      name = "end"
   ) String end, @Json(
      name = "booked"
   ) Boolean booked) {
      this.start = start;
      this.end = end;
      this.booked = booked;
   }
}
