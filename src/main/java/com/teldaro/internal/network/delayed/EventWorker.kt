/*
 * Background worker that resends one queued event through Repository as a single-item
 * DelayedEvents batch, using the metadata saved with the queued request.
 */
package com.teldaro.internal.network.delayed

import android.content.Context
import androidx.work.WorkerParameters
import com.teldaro.internal.network.Repository
import com.teldaro.internal.network.requests.DelayedEvents

internal class EventWorker(appContext: Context, workerParams: WorkerParameters) : AbstractWorker(appContext, workerParams,
    "eventWorkData") {
    override suspend fun doWork(): Result = withRequest<QueueableEvent> { requestMetadata, cached ->

        val eventCopy = cached.event.copy(delayed = true)
        // Each run sends exactly one event in the list.
        Repository().sendDelayedEvents(DelayedEvents(listOf(eventCopy)), requestMetadata)

    }
}
