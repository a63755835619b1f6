package com.prireren.proguides.networking.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * A missing "amount" deserializes to 0. Parcelize generates the Parcelable code.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ProGuidesPoints(
        @Json(name = "amount") @JvmField val amount: Int = 0
) : Parcelable
