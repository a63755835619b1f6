package com.teldaro.internal.network

import retrofit2.Response

/**
 * The wrappers of RepositoryKt.kt under the name Repository calls them by.
 */
object ApiCallWrapper {

    suspend fun <T> convertApiCall(
        maxRetries: Int = 0, initialDelay: Long = 0, block: suspend () -> T
    ): ApiResult<T> = com.teldaro.internal.network.convertApiCall(maxRetries, initialDelay, block)

    suspend fun convertApiCallEmptyResponse(block: suspend () -> Response<Unit>): ApiResult<Unit> =
        com.teldaro.internal.network.convertApiCallEmptyResponse(block)
}
