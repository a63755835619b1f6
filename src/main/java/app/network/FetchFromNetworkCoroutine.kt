/*
 * Finishes a fetch: the response is processed and saved on the caller's dispatcher, then a success
 * Resource is set on the main thread.
 */
package app.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun <Request, ResultType : Any> NetworkResource<Request, ResultType>.fetchFromNetworkCoroutine(
    response: ApiResponse<Request>
) {
    // Only an ApiSuccessResponse passes this cast.
    val data = processResponse(response as ApiSuccessResponse)
    saveCallResult(data)

    // Publish the result on the main thread
    withContext(Dispatchers.Main) {
        this@fetchFromNetworkCoroutine.setResultState(
            Resource(Status.SUCCESS, data, null, null, -1)
        )
    }
}
