package com.teldaro.internal.network.responses

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Go to question index target when the answer compares to value as comparator says.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class RoutingOption(
    val comparator: Comparator2?,
    val value: @RawValue Any,
    val target: Int
) : Parcelable
