package com.teldaro.internal.network.requests

import com.squareup.moshi.JsonClass
import com.teldaro.backoff.TimeUtils

/**
 * A batch of events sent from the delayed queue, stamped when the batch is built.
 */
@JsonClass(generateAdapter = true)
data class DelayedEvents(
    val events: List<Event>,
    val timestamp: Long = TimeUtils.nowMillis()
)
