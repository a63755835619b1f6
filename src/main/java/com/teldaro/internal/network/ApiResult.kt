package com.teldaro.internal.network

/**
 * Outcome of one API call. Loading means the request was put on the delayed queue instead of
 * being sent now.
 */
sealed class ApiResult<out T> {

    object Loading : ApiResult<Nothing>()

    data class Success<T>(val value: T) : ApiResult<T>()

    data class IOError(val throwable: Throwable) : ApiResult<Nothing>()

    data class HttpError(val code: Int? = null, val error: ErrorResponse? = null) :
        ApiResult<Nothing>() {
        /**
         * 408 (the server gave up waiting for the request) is EXPIRED, so the request may be sent
         * again later. Other codes 400-499 map to CLIENT_ERROR and 500-599 to SERVER_ERROR. A
         * null code or any other value maps to OTHER.
         */
        val kind: Kind
            get() = when (code) {
                408 -> Kind.EXPIRED
                in 400..499 -> Kind.CLIENT_ERROR
                in 500..599 -> Kind.SERVER_ERROR
                else -> Kind.OTHER
            }

        enum class Kind {
            CLIENT_ERROR,
            SERVER_ERROR,
            OTHER,
            EXPIRED
        }
    }
}
