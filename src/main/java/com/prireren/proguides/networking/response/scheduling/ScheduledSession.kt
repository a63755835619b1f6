/*
 * A Parcelable, Moshi-mapped session between a coach and a student for a game, linked to its
 * originating request. It records start, end, check-in and cancellation times as raw strings. Only
 * id has a default (-1).
 */
package com.prireren.proguides.networking.response.scheduling

import android.os.Parcelable
import com.prireren.proguides.networking.response.CoachSessionRequest
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Because this is a data class with mutable coachId, status and statusState, changing one of them
 * after insertion into a hash-based collection alters the object's hashCode and equality.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ScheduledSession(
    @Json(name = "id")
    val id: Long = -1L,
    @Json(name = "coach_id")
    @JvmField var coachId: Long?,
    @Json(name = "student_id")
    @JvmField val studentId: Long?,
    @Json(name = "game_id")
    @JvmField val gameId: Long?,
    @Json(name = "request_id")
    @JvmField val requestId: Long?,
    @Json(name = "session_start")
    @JvmField val sessionStart: String?,
    @Json(name = "session_end")
    @JvmField val sessionEnd: String?,
    @Json(name = "checked_in_at")
    @JvmField val checkedInAt: String?,
    @Json(name = "cancelled_at")
    @JvmField val cancelledAt: String?,
    @Json(name = "request")
    @JvmField val request: CoachSessionRequest?,
    @Json(name = "status")
    @JvmField var status: String?,
    @Json(name = "statusState")
    @JvmField var statusState: String?,
) : Parcelable
