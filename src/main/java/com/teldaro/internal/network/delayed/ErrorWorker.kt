/*
 * Background worker that resends one queued error record through Repository, together with the
 * request metadata saved when it was queued.
 */
package com.teldaro.internal.network.delayed

import android.content.Context
import androidx.work.WorkerParameters
import com.teldaro.internal.network.Repository

internal class ErrorWorker(appContext: Context, workerParams: WorkerParameters) : AbstractWorker(appContext, workerParams, "errorWorkData") {
    /**
     * cached is the stored item typed as QueueableError.
     */
    override suspend fun doWork(): Result = withRequest<QueueableError> { requestMetadata, cached ->

        Repository().sendDelayedError(cached.recordError, requestMetadata)

    }
}
