/*
 * Holds the context stored with a queued request: an optional survey id, values read from
 * NetworkConfig, and a creation time in milliseconds.
 */
package com.teldaro.internal.network.delayed

import com.squareup.moshi.JsonClass
import com.teldaro.backoff.TimeUtils
import com.teldaro.internal.network.NetworkConfig

/**
 * Moshi generates the JSON adapter; a null bearerToken or userId becomes an empty string.
 */
@JsonClass(generateAdapter = true)
internal data class RequestMetadata(
    val surveyId: Int? = null,

    // Default to checking global header every creation of RequestMetadata
    val authentication: String = NetworkConfig.bearerToken ?: "",
    val visitor: String = NetworkConfig.versionText,
    val environment: String = NetworkConfig.userId ?: "",
    val createdAt: Long = TimeUtils.helper.nowMillis()
)
