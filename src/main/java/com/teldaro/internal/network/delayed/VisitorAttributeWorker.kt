/*
 * Runs a queued visitor attribute update that was stored as JSON input by RequestWorkEnqueuer.
 */
package com.teldaro.internal.network.delayed

import android.content.Context
import androidx.work.WorkerParameters
import com.squareup.moshi.Moshi
import com.teldaro.internal.network.Repository

class VisitorAttributeWorker(appContext: Context, workerParams: WorkerParameters) : AbstractWorker(appContext, workerParams, "visitorAttributeWorkData") {

    override suspend fun doWork(): Result {
        // A missing input string becomes an empty string.
        val inputJson = workerParams.inputData.getString(inputDataKey) ?: ""

        val moshi = Moshi.Builder().build()
        val jsonAdapter = moshi.adapter(QueueableVisitorAttribute::class.java)
        // If parsing yields null, the job fails and is not retried.
        val queueableVisitorAttribute: QueueableVisitorAttribute = jsonAdapter.fromJson(inputJson)
                ?: return Result.failure()

        // Check age of request
        if (shouldCancelOldRequest(queueableVisitorAttribute.requestMetadata)) {
            // A request judged too old by shouldCancelOldRequest is dropped as a failure without
            // being sent.
            return Result.failure()
        }

        // Make the request
        val message = Repository().updateDelayedVisitorAttribute(queueableVisitorAttribute.key, queueableVisitorAttribute.value, queueableVisitorAttribute.requestMetadata)
        return resultOf(message)
    }
}
