/*
 * Wraps a suspending Retrofit call in a Resource after running it through retryIO. A 2xx response
 * becomes SUCCESS with its body, while a non-2xx response or a thrown exception becomes ERROR with
 * a message and the cause.
 */
package app.model2

import retrofit2.HttpException
import retrofit2.Response
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

abstract class BaseDataSource {
    suspend fun <T> getResult(call: suspend () -> Response<T>): Resource<T> {
        try {
            val response = retryIO { call() }

            // A 2xx code counts as success even when the body is null.
            if (response.isSuccessful) {
                return Resource(Resource.Status.SUCCESS, response.body(), null)
            }

            val status = " ${response.code()}" +
                " ${response.message()}"

            var error: Throwable? = HttpException(response)

            return Resource(
                Resource.Status.ERROR,
                null,
                "Network call has failed for a following reason: $status",
                error
            )
        } catch (e: Exception) {
            // Rethrown so that coroutine cancellation is not reported as a network error.
            if (e is CancellationException) throw e
            val message = e.message ?: e.toString()
            return Resource(
                Resource.Status.ERROR,
                null,
                "Network call has failed for a following reason: $message",
                e
            )
        }
    }

    suspend fun <T> retryIO(
        times: Int = 2,
        initialDelay: Long = 250,
        maxDelay: Long = 1000,
        factor: Long = 2,
        block: suspend () -> T
    ): T {
        var currentDelay = initialDelay
        // With the defaults this makes one guarded attempt, waits 250 ms, then makes the final
        // attempt; a times value of 1 or less gives a single attempt.
        repeat(times - 1) {
            try{
                return block()
            } catch (e: Exception) {
                // failed attempt: wait, then try again with a longer delay
            }
            delay(currentDelay)
            // The delay doubles from 250 to 500 to 1000 and then stays at maxDelay.
            currentDelay = (currentDelay * factor).coerceAtMost(maxDelay)
        }
        // last attempt lets its exception propagate
        return block()
    }
}
