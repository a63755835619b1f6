/*
 * Holds one availability period read from JSON; @Json ties period_start, period_end and
 * recurrence_type to the constructor parameters.
 */
package com.prireren.proguides.networking.response.scheduling;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class SchedulingAvailability {
   public String periodStart;
   public String periodEnd;
   /**
    * Only recurrenceType is final; both period strings can be reassigned after construction.
    */
   public final String recurrenceType;

   public SchedulingAvailability(@Json(
      name = "period_start"
   ) String periodStart, @Json(
      name = "period_end"
   ) String periodEnd, @Json(
      name = "recurrence_type"
   ) String recurrenceType) {
      this.periodStart = periodStart;
      this.periodEnd = periodEnd;
      this.recurrenceType = recurrenceType;
   }
}
