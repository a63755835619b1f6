/*
 * Background worker that resends one queued survey answer through Repository, with its stored
 * metadata, under the "surveyAnswerWorkData" key.
 */
package com.teldaro.internal.network.delayed

import android.content.Context
import androidx.work.WorkerParameters
import com.teldaro.internal.network.Repository

internal class SurveyAnswerWorker(
    appContext: Context,
    workerParams: WorkerParameters): AbstractWorker(appContext, workerParams, "surveyAnswerWorkData") {
    /**
     * cached is the stored item typed as QueueableSurveyAnswer.
     */
    override suspend fun doWork(): Result = withRequest<QueueableSurveyAnswer> { requestMetadata, cached ->
        Repository().sendDelayedSurveyAnswer(cached.surveyAnswer, requestMetadata)
    }
}
