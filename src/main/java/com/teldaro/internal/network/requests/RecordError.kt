package com.teldaro.internal.network.requests

import com.squareup.moshi.JsonClass

/**
 * An error report for the errors endpoint.
 */
@JsonClass(generateAdapter = true)
data class RecordError(
    val environment: String,
    val visitor: String,
    val clientInfo: String,
    val body: RecordErrorDetails,
    val metadata: Metadata = Metadata()
)
