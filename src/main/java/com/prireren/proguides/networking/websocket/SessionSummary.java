/*
 * Holds a session's summary values read from JSON: duration, request id, type, report card and a
 * display label, any of which may be null.
 */
package com.prireren.proguides.networking.websocket;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import com.prireren.proguides.networking.response.reportcard.ReportCard;

@JsonClass(
   generateAdapter = true
)
public final class SessionSummary {
   private final Long duration;
   private final Long requestId;
   private final String type;
   private final ReportCard reportCard;
   private final String sessionTypeLabel;

   /**
    * The JSON keys differ from the field names for request_id, report_card and session_type_label.
    * The constructor stores every argument as given, null included, without checks.
    */
   public SessionSummary(@Json(name = "duration") Long duration, @Json(name = "request_id") Long requestId, @Json(name = "type") String type, @Json(name = "report_card") ReportCard reportCard, @Json(name = "session_type_label") String sessionTypeLabel) {
      this.duration = duration;
      this.requestId = requestId;
      this.type = type;
      this.reportCard = reportCard;
      this.sessionTypeLabel = sessionTypeLabel;
   }

   public final Long getDuration() {
      return this.duration;
   }

   public final ReportCard getReportCard() {
      return this.reportCard;
   }

   public final Long getRequestId() {
      return this.requestId;
   }

   public final String getSessionTypeLabel() {
      return this.sessionTypeLabel;
   }

   public final String getType() {
      return this.type;
   }
}
