/*
 * Models a call outcome as the a_2 singleton, a Success holding a value, an IOError holding a
 * throwable, or an HttpError with an optional code and body.
 */
package com.teldaro.internal.network

sealed class a<out T> {

    object a_2 : a<Nothing>()

    data class Success<T>(val value: T) : a<T>()

    data class IOError(val throwable: Throwable) : a<Nothing>()

    data class HttpError(val code: Int? = null, val error: ErrorResponse? = null) :
        a<Nothing>() {
        /**
         * A code of 404 gives CLIENT_ERROR, and a null code or 302 gives OTHER.
         */
        fun a(): HttpError.a_2 {
            return when (code) {
                in 400..499 -> HttpError.a_2.CLIENT_ERROR
                in 500..599 -> HttpError.a_2.SERVER_ERROR
                else -> HttpError.a_2.OTHER
            }
        }

        enum class a_2 {
            CLIENT_ERROR,
            SERVER_ERROR,
            OTHER
        }
    }
}
