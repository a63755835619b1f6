/*
 * Turns each queued request into a WorkManager job that waits for a network connection before it
 * runs. The request type picks a tag, a Data key and a worker class. The request is first
 * serialized to JSON with Moshi and placed in the job's input under that key. Before a new job is
 * added, trimWorkQueue cancels older active jobs under the same tag so the tag stays under a cap.
 * If building or enqueuing the job throws, an error report job is enqueued in its place and its id
 * is returned.
 */
package com.teldaro.internal.network.delayed

import android.content.Context
import com.squareup.moshi.Moshi
import com.teldaro.internal.network.NetworkConfig
import com.teldaro.internal.network.requests.RecordError
import com.teldaro.internal.network.requests.RecordErrorDetails
import java.util.Arrays
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl

/**
 * Queues requests as WorkManager work that runs once the network is connected.
 */
class RequestWorkEnqueuer(
        private val context: Context,
        private val workManager: WorkManager
) {

    /**
     * Cap on active jobs per tag; enqueue trims to one below this so the new job brings the tag
     * back to at most 25.
     */
    private val maxQueuedRequests = 25

    // Tags used to group queued work by request type.
    private val eventsWorkName = context.packageName + ".teldaRoEvents"
    private val surveyAnswerWorkName = context.packageName + ".teldaRoSurveyAnswer"
    private val surveyHistoryWorkName = context.packageName + ".teldaRoSurveyHistory"
    private val visitorAttributeWorkName = context.packageName + ".teldaRoVisitorAttribute"
    private val errorWorkName = context.packageName + ".teldaRoError"

    /**
     * Returns the id of the enqueued job, which is the error report job when the original could
     * not be queued. Any type other than the five handled ones throws NoWhenBranchMatchedException
     * before anything is cancelled.
     */
    fun enqueue(queueableRequest: QueueableRequest): UUID {
        val workName = when (queueableRequest) {
            is QueueableEvent -> eventsWorkName
            is QueueableSurveyAnswer -> surveyAnswerWorkName
            is QueueableSurveyHistory -> surveyHistoryWorkName
            is QueueableVisitorAttribute -> visitorAttributeWorkName
            is QueueableError -> errorWorkName
            else -> throw NoWhenBranchMatchedException()
        }
        // Trim old requests to ensure new ones can actually be queued
        trimWorkQueue(workName, maxQueuedRequests - 1)

        // A new Moshi instance and adapter are built for the concrete class on each call. This
        // serialization runs outside the try below, so an exception here leaves enqueue without
        // the error report path.
        val jsonString = when (queueableRequest) {
            is QueueableEvent -> {
                val moshi = Moshi.Builder().build()
                val jsonAdapter = moshi.adapter(QueueableEvent::class.java)
                jsonAdapter.toJson(queueableRequest)
            }
            is QueueableSurveyAnswer -> {
                val moshi = Moshi.Builder().build()
                val jsonAdapter = moshi.adapter(QueueableSurveyAnswer::class.java)
                jsonAdapter.toJson(queueableRequest)
            }
            is QueueableSurveyHistory -> {
                val moshi = Moshi.Builder().build()
                val jsonAdapter = moshi.adapter(QueueableSurveyHistory::class.java)
                jsonAdapter.toJson(queueableRequest)
            }
            is QueueableVisitorAttribute -> {
                val moshi = Moshi.Builder().build()
                val jsonAdapter = moshi.adapter(QueueableVisitorAttribute::class.java)
                jsonAdapter.toJson(queueableRequest)
            }
            is QueueableError -> {
                val moshi = Moshi.Builder().build()
                val jsonAdapter = moshi.adapter(QueueableError::class.java)
                jsonAdapter.toJson(queueableRequest)
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // Each key must equal the one the matching worker reads back; VisitorAttributeWorker
        // passes "visitorAttributeWorkData" to its base class.
        val workDataKey = when (queueableRequest) {
            is QueueableEvent -> "eventWorkData"
            is QueueableSurveyAnswer -> "surveyAnswerWorkData"
            is QueueableSurveyHistory -> "surveyHistoryWorkData"
            is QueueableVisitorAttribute -> "visitorAttributeWorkData"
            is QueueableError -> "errorWorkData"
            else -> throw NoWhenBranchMatchedException()
        }
        // Every branch of the try and the catch assigns this before the return.
        var workId: UUID
        try {
            val dataBuilder = Data.Builder()
            dataBuilder.put(workDataKey, jsonString)
            val workData = dataBuilder.build()
            when (queueableRequest) {
                is QueueableEvent -> {
                    // Each branch differs only in the worker class. The job runs only while
                    // connected, and on retry WorkManager waits 10 s, then 20 s, then 40 s,
                    // doubling each time.
                    val workRequest = OneTimeWorkRequest.Builder(EventWorker::class.java)
                            .addTag(workName)
                            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                            .setInputData(workData)
                            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
                            .build()
                    workManager.enqueue(workRequest)
                    workId = workRequest.id
                }
                is QueueableSurveyAnswer -> {
                    val workRequest = OneTimeWorkRequest.Builder(SurveyAnswerWorker::class.java)
                            .addTag(workName)
                            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                            .setInputData(workData)
                            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
                            .build()
                    workManager.enqueue(workRequest)
                    workId = workRequest.id
                }
                is QueueableSurveyHistory -> {
                    val workRequest = OneTimeWorkRequest.Builder(SurveyHistoryWorker::class.java)
                            .addTag(workName)
                            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                            .setInputData(workData)
                            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
                            .build()
                    workManager.enqueue(workRequest)
                    workId = workRequest.id
                }
                is QueueableVisitorAttribute -> {
                    val workRequest = OneTimeWorkRequest.Builder(VisitorAttributeWorker::class.java)
                            .addTag(workName)
                            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                            .setInputData(workData)
                            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
                            .build()
                    workManager.enqueue(workRequest)
                    workId = workRequest.id
                }
                is QueueableError -> {
                    val workRequest = OneTimeWorkRequest.Builder(ErrorWorker::class.java)
                            .addTag(workName)
                            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                            .setInputData(workData)
                            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
                            .build()
                    workManager.enqueue(workRequest)
                    workId = workRequest.id
                }
                else -> throw NoWhenBranchMatchedException()
            }
        } catch (e: Exception) {
            // Queueing failed for some reason
            val i = jsonString?.length
            // Reached when building the Data or enqueuing throws; the original request is not
            // retried and a description of the failure is queued instead.
            val t = e.message
            val st = Arrays.toString(e.stackTrace)
            // Yields text such as "eventWorkData (120 bytes), original request dropped. Error:
            // <message>", with the full stack trace passed separately.
            val data = RecordErrorDetails("$workDataKey ($i bytes), original request dropped. Error: $t", st)
            val requestMetadata = when (queueableRequest) {
                is QueueableEvent -> queueableRequest.requestMetadata
                is QueueableSurveyAnswer -> queueableRequest.requestMetadata
                is QueueableSurveyHistory -> queueableRequest.requestMetadata
                is QueueableVisitorAttribute -> queueableRequest.requestMetadata
                is QueueableError -> queueableRequest.requestMetadata
                else -> throw NoWhenBranchMatchedException()
            }
            // Reuses the failed request's environment and visitor so the report is attributed to
            // the same session.
            val recordError = RecordError(requestMetadata.environment, requestMetadata.visitor, NetworkConfig.clientInfo.toString(), data)
            val errorRequest = QueueableError(recordError, requestMetadata)
            val moshi = Moshi.Builder().build()
            val jsonAdapter = moshi.adapter(QueueableError::class.java)
            val newJson = jsonAdapter.toJson(errorRequest)
            val newDataBuilder = Data.Builder()
            newDataBuilder.put("errorWorkData", newJson)
            val newData = newDataBuilder.build()
            // Goes under the error tag with the same constraints and backoff, but without calling
            // trimWorkQueue for that tag. An exception thrown here is not caught and leaves
            // enqueue.
            val workRequest = OneTimeWorkRequest.Builder(ErrorWorker::class.java)
                    .addTag(errorWorkName)
                    .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .setInputData(newData)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
                    .build()
            workManager.enqueue(workRequest)
            workId = workRequest.id
        }

        return workId
    }

    /**
     * Blocks the calling thread on the future from getWorkInfosByTag. The cast means workManager
     * must be a WorkManagerImpl, or a ClassCastException is thrown. Only ENQUEUED and RUNNING jobs
     * count; finished, failed and cancelled ones are ignored.
     */
    private fun trimWorkQueue(workName: String, maxRequests: Int) {
        (workManager as WorkManagerImpl).let { workManagerImpl ->
            workManagerImpl.getWorkInfosByTag(workName).get()
        }.let { infos ->
            infos.filter { workInfo -> workInfo.state == WorkInfo.State.ENQUEUED || workInfo.state == WorkInfo.State.RUNNING }
        }.let { activeInfos ->
            activeInfos.sortedWith(PriorityComparator())
        }.let { sortedInfos ->
            when (val numHigherPriorityRequestsNeeded = maxRequests - sortedInfos.size) {
                // Fine, no changes needed
                in 1..Int.MAX_VALUE -> {
                }
                // Too many requests, delete 1 or more
                in Int.MIN_VALUE..-1 -> {
                    // Cancels from the front of the list, where jobs with the fewest run attempts
                    // sit. For example, with maxRequests 24 and 27 active jobs the value is -3, so
                    // the three jobs with the lowest runAttemptCount are cancelled.
                    for (i in 0 until abs(numHigherPriorityRequestsNeeded)) {
                        workManager.cancelWorkById(sortedInfos[i].id)
                    }
                }
                // Exactly at the limit, no changes needed
                0 -> {
                }
            }
        }
    }

    /**
     * Orders by runAttemptCount ascending. sortedWith is stable, so jobs with equal counts keep
     * the order getWorkInfosByTag returned.
     */
    private class PriorityComparator : Comparator<WorkInfo> {
        override fun compare(workInfo1: WorkInfo, workInfo2: WorkInfo)
                = compareValues(workInfo1.runAttemptCount, workInfo2.runAttemptCount)
    }
}
