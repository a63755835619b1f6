/*
 * Background worker that resends one queued survey history through Repository, first converting it
 * with toDelayedSurveyHistory.
 */
package com.teldaro.internal.network.delayed

import android.content.Context
import androidx.work.WorkerParameters
import com.teldaro.internal.network.Repository
import com.teldaro.internal.network.requests.DelayedSurveyHistoryKt

internal class SurveyHistoryWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : AbstractWorker(
    appContext,
    workerParams,
    "surveyHistoryWorkData") {
    override suspend fun doWork(): Result = withRequest<QueueableSurveyHistory> { requestMetadata, cached ->
        val result = DelayedSurveyHistoryKt.toDelayedSurveyHistory(cached.surveyHistory)
        // The converted history is sent together with the metadata stored with the queued request.
        Repository().sendDelayedSurveyHistory(result, requestMetadata)
    }
}
