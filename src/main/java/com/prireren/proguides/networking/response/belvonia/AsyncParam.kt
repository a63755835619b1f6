package com.prireren.proguides.networking.response.belvonia

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so any key may be absent. A missing id or request_id reads as -1
 * rather than null.
 */
@Parcelize
@JsonClass(generateAdapter = true)
class AsyncParam (
    @Json(name = "id")
    val id: Long = -1L,
    @Json(name = "request_id")
    val requestId: Long = -1L,
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "champion")
    val champion: BelvoNiaChampionData? = null,
    @Json(name = "close_reason")
    val closeReason: String? = null,
    @Json(name = "authorized_by")
    val authorizedBy: String? = null,
    @Json(name = "rejected_by")
    val rejectedBy: String? = null,
    @Json(name = "requested_at")
    val requestedAt: String? = null,
    @Json(name = "picked_at")
    val pickedAt: String? = null,
    @Json(name = "finished_at")
    val finishedAt: String? = null,
    @Json(name = "seconds_until_timeout")
    val secondsUntilTimeout: Long? = null,
    @Json(name = "seconds_until_fulfillment_expiry")
    val secondsUntilFulfillmentExpiry: Long? = null,
    @Json(name = "commentaries")
    val commentaries: List<AsyncCommentry>? = null,
    @Json(name = "feedback")
    var feedback: List<BelvoNiaFeedback>? = null,
) : Parcelable
