/*
 * Holds the optional error text of a failed response, kept by @Keep.
 */
package com.teldaro.internal.network

import androidx.annotation.Keep

@Keep
data class ErrorResponse(
    val error: String?,
)
