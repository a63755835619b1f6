/*
 * Holds six nullable, final values: booking, request, coach and student ids plus session type and
 * start strings. @Json maps them to snake_case keys such as booking_id.
 */
package com.prireren.proguides.networking.response.scheduling;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class SessionBooked {
   /**
    * A boxed Long, so a missing or null id stays null rather than becoming 0.
    */
   public final Long bookingId;
   public final Long requestId;
   public final Long coachId;
   public final Long studentId;
   public final String sessionType;
   public final String sessionStart;

   public SessionBooked(@Json(
      name = "booking_id"
   ) Long bookingId, @Json(
      name = "request_id"
   ) Long requestId, @Json(
      name = "coach_id"
   ) Long coachId, @Json(
      name = "student_id"
   ) Long studentId, @Json(
      name = "session_type"
   ) String sessionType, @Json(
      name = "session_start"
   ) String sessionStart) {
      this.bookingId = bookingId;
      this.requestId = requestId;
      this.coachId = coachId;
      this.studentId = studentId;
      this.sessionType = sessionType;
      this.sessionStart = sessionStart;
   }
}
