package com.teldaro.internal.network.requests

import com.squareup.moshi.JsonClass

/**
 * What went wrong: the message, its stack, and optionally the cause and where it happened.
 */
@JsonClass(generateAdapter = true)
data class RecordErrorDetails(
    val error: String,
    val errorStack: String,
    val rootCause: String = "",
    val impact: String = ""
)
