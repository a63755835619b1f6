package com.teldaro.internal.network.delayed

import androidx.work.ListenableWorker
import com.squareup.moshi.Moshi
import com.teldaro.internal.network.ApiResult

/**
 * Reads the queued request of type T from the worker's input data and sends it with [send].
 * Input that does not parse, and requests past their age limit, fail the work for good; otherwise
 * the API result decides (see AbstractWorker.resultOf).
 */
internal suspend inline fun <reified T : QueueableRequest> AbstractWorker.withRequest(
    send: (RequestMetadata, T) -> ApiResult<*>
): ListenableWorker.Result {
    val inputJson = AbstractWorker.accessWorkerParameters(this).inputData
        .getString(AbstractWorker.accessInputDataKey(this)) ?: ""
    val cached: T = Moshi.Builder().build().adapter(T::class.java).fromJson(inputJson)
        ?: return ListenableWorker.Result.failure()
    if (shouldCancelOldRequest(cached.requestMetadata)) {
        return ListenableWorker.Result.failure()
    }
    return AbstractWorker.accessToWorkResult(this, send(cached.requestMetadata, cached))
}
