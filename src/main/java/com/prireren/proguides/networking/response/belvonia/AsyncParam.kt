/*
 * A Parcelable, Moshi-mapped record of an asynchronous request, tracking its status, its champion,
 * who authorized or rejected it, and the closing reason. Timestamps stay as raw strings, and the
 * countdowns are whole seconds. The lists hold commentaries and feedback. The @JvmField
 * annotations expose the fields directly to Java callers without getters.
 */
package com.prireren.proguides.networking.response.belvonia

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Both ids default to -1 when their key is absent, so -1 means "not provided", while every other
 * field falls back to null. Only feedback is a var, so it can be replaced after parsing or
 * unparcelling.
 */
@Parcelize
@JsonClass(generateAdapter = true)
class AsyncParam (
    @Json(name = "id")
    @JvmField val id: Long = -1L,
    @Json(name = "request_id")
    @JvmField val requestId: Long = -1L,
    @Json(name = "status")
    @JvmField val status: String? = null,
    @Json(name = "champion")
    @JvmField val champion: BelvoNiaChampionData? = null,
    @Json(name = "close_reason")
    @JvmField val closeReason: String? = null,
    @Json(name = "authorized_by")
    @JvmField val authorizedBy: String? = null,
    @Json(name = "rejected_by")
    @JvmField val rejectedBy: String? = null,
    @Json(name = "requested_at")
    @JvmField val requestedAt: String? = null,
    @Json(name = "picked_at")
    @JvmField val pickedAt: String? = null,
    @Json(name = "finished_at")
    @JvmField val finishedAt: String? = null,
    @Json(name = "seconds_until_timeout")
    @JvmField val secondsUntilTimeout: Long? = null,
    @Json(name = "seconds_until_fulfillment_expiry")
    @JvmField val secondsUntilFulfillmentExpiry: Long? = null,
    @Json(name = "commentaries")
    @JvmField val commentaries: List<AsyncCommentry>? = null,
    @Json(name = "feedback")
    @JvmField var feedback: List<BelvoNiaFeedback>? = null,
) : Parcelable
