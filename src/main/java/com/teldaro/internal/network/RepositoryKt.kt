package com.teldaro.internal.network

import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.util.Arrays
import kotlinx.coroutines.delay

/**
 * Handles error and success cases and wraps API responses into [ApiResult],
 * retrying up to [maxRetries] times after [initialDelay] on IO errors
 */
suspend fun <T> convertApiCall(
    maxRetries: Int = 0, initialDelay: Long = 0, block: suspend () -> T
): ApiResult<T> {
    return try {
        ApiResult.Success(block())
    } catch (e: Throwable) {
        // Only IOExceptions are retried; HTTP and other errors return at once. With maxRetries 2,
        // block runs at most 3 times.
        if (e is IOException && maxRetries > 0) {
            (1..maxRetries).forEach {
                // The wait before each retry is always initialDelay; it does not grow between
                // attempts.
                delay(initialDelay)
                try {
                    return ApiResult.Success(block())
                } catch (retryError: Throwable) {
                    // A non-IO error, or a failure on the last retry, returns that later error
                    // rather than the first one.
                    if (retryError !is IOException || it >= maxRetries) {
                        return toErrorResult(retryError)
                    }
                }
            }
        }
        toErrorResult(e)
    }
}

/**
 * Handles error and success cases and wraps API responses to [ApiResult]
 */
suspend fun convertApiCallEmptyResponse(block: suspend () -> Response<Unit>): ApiResult<Unit> {
    return try {
        val response = block()
        if (response.isSuccessful) {
            ApiResult.Success(Unit)
        } else {
            // The error body is not read here, so a failed response carries only its status code.
            ApiResult.HttpError(response.code(), null)
        }
    } catch (e: Throwable) {
        toErrorResult(e)
    }
}

private fun <T> toErrorResult(e: Throwable): ApiResult<T> {
    // Errors that are neither IO nor HTTP become an HttpError with no code and no body.
    return when (e) {
        is IOException -> ApiResult.IOError(e)
        is HttpException -> ApiResult.HttpError(e.code(), getErrorResponse(e))
        else -> ApiResult.HttpError(null, null)
    }
}

private fun getErrorResponse(throwable: HttpException): ErrorResponse? {
    return throwable.response()?.errorBody()?.let { response -> parseErrorBody(response) }
}

/**
 * Converts the error body into an [ErrorResponse], or returns null when the body is empty
 */
private fun parseErrorBody(errorBody: ResponseBody): ErrorResponse? {
    return try {
        // A length of -1 means unknown, so such bodies are still read.
        if (errorBody.contentLength() == 0L) {
            null
        } else {
            ErrorResponse(errorBody.string())
        }
    } catch (e: Exception) {
        // A body that cannot be read still yields an ErrorResponse, describing the exception
        // instead of the server's message.
        ErrorResponse(
            "Exception during convertErrorBody. ${e.message}. stack: ${
                Arrays.toString(
                    e.stackTrace
                )
            }"
        )
    }
}
