package com.teldaro.internal.network.requests

import com.squareup.moshi.JsonClass

/**
 * One tracked event. delayed is true when it is sent later from the delayed queue.
 */
@JsonClass(generateAdapter = true)
data class Event(
    val event: String,
    val delayed: Boolean = false
)
