/*
 * Wraps each ApiService call in ApiCallWrapper so that callers get an ApiResult instead of a raw
 * response. The direct survey answer, survey history, visitor attribute and immediate event calls
 * hand their result to queueOnFailure, which may put a QueueableRequest on
 * NetworkConfig.delayedQueue. The methods that take a RequestMetadata read authorization, visitor,
 * environment or survey id from it rather than from separate parameters. Error reports are never
 * sent from logMessage: it only enqueues a QueueableError, and sendDelayedError is the call that
 * actually posts a RecordError. Every enqueue uses a safe call, so nothing is queued while
 * delayedQueue is null.
 */
package com.teldaro.internal.network

import android.util.Base64
import com.teldaro.backoff.TimeUtils
import com.teldaro.internal.network.delayed.QueueableError
import com.teldaro.internal.network.delayed.QueueableEvent
import com.teldaro.internal.network.delayed.QueueableRequest
import com.teldaro.internal.network.delayed.QueueableSurveyAnswer
import com.teldaro.internal.network.delayed.QueueableSurveyHistory
import com.teldaro.internal.network.delayed.QueueableVisitorAttribute
import com.teldaro.internal.network.delayed.RequestMetadata
import com.teldaro.internal.network.requests.Attribute
import com.teldaro.internal.network.requests.DelayedEvents
import com.teldaro.internal.network.requests.DelayedSurveyHistory
import com.teldaro.internal.network.requests.Event
import com.teldaro.internal.network.requests.RecordError
import com.teldaro.internal.network.requests.RecordErrorDetails
import com.teldaro.internal.network.requests.SurveyAnswer
import com.teldaro.internal.network.requests.SurveyHistory
import com.teldaro.internal.network.requests.User
import com.teldaro.internal.network.responses.Authorization
import com.teldaro.internal.network.responses.Config
import com.teldaro.internal.network.responses.Survey
import java.nio.charset.StandardCharsets
import java.util.Arrays

internal class Repository @JvmOverloads constructor(
    private val service: ApiService = NetworkConfig.service,
    private val retries: Int = 2,
    private val timeoutMillis: Long = 5 * 1000L
) {
    /**
     * Only getConfig and updateUser pass this repository's retries (2) and timeout (5 * 1000 = 5000
     * ms); the other calls use the wrapper's own settings.
     */
    suspend fun getConfig(): ApiResult<Config> =
        ApiCallWrapper.convertApiCall(retries, timeoutMillis) { service.getConfig() }

    /**
     * A true anonymize routes to getUserAnonymous, and false routes to getUser. Neither branch
     * queues its request on failure.
     */
    suspend fun updateUser(user: User, anonymize: Boolean): ApiResult<Authorization> =
        if (anonymize) {
            ApiCallWrapper.convertApiCall(retries, timeoutMillis) {
                service.getUserAnonymous(user)
            }
        } else {
            ApiCallWrapper.convertApiCall(retries, timeoutMillis) {
                service.getUser(user)
            }
        }

    /**
     * Calls service.updateUser with the wrapper's default retry and timeout settings, and a failed
     * call is not queued.
     */
    suspend fun identifyUser(user: User): ApiResult<Authorization> =
        ApiCallWrapper.convertApiCall {
            service.updateUser(user)
        }

    /**
     * The value is wrapped in Attribute, and the credentials come from metadata. A failure here is
     * returned as is, with no requeue.
     */
    suspend fun updateDelayedVisitorAttribute(
        attributeName: String,
        value: Any?,
        metadata: RequestMetadata,
    ): ApiResult<Unit> =
        ApiCallWrapper.convertApiCallEmptyResponse {
            service.updateVisitorAttributeDelayed(
                attributeName = attributeName,
                value = Attribute(value),
                authorization = metadata.authentication,
                visitor = metadata.visitor,
            )
        }

    suspend fun sendSurveyAnswer(
        surveyId: Int,
        answer: SurveyAnswer,
        authentication: String,
        visitor: String
    ): ApiResult<Unit> {
        val result = ApiCallWrapper.convertApiCallEmptyResponse {
            service.sendSurveyAnswer(
                body = answer,
                authorization = authentication,
                visitor = visitor,
            )
        }
        // The queued copy stores only surveyId in its RequestMetadata, so the authentication and
        // visitor passed in are not kept. Any other metadata fields take their defaults. The
        // caller still receives the failed result even when it is queued.
        queueOnFailure(
            result, QueueableSurveyAnswer(
                answer,
                RequestMetadata(surveyId = surveyId)
            )
        )
        return result
    }

    suspend fun sendSurveyHistory(
        surveyId: Int,
        history: SurveyHistory,
        authentication: String,
        visitor: String
    ): ApiResult<Unit> {
        val result = ApiCallWrapper.convertApiCallEmptyResponse {
            service.sendSurveyHistory(
                body = history,
                surveyId = surveyId,
                authorization = authentication,
                visitor = visitor
            )
        }
        // Same pattern as sendSurveyAnswer. The history and surveyId go on the queue, and the
        // original result is returned unchanged.
        queueOnFailure(
            result, QueueableSurveyHistory(
                history,
                RequestMetadata(surveyId = surveyId)
            )
        )
        return result
    }

    suspend fun sendEvent(event: Event, delayed: Boolean): ApiResult<Survey> {
        // The queued event is built before the branch, so both paths enqueue the same object with
        // a default RequestMetadata.
        val queuedEvent = QueueableEvent(event, RequestMetadata())
        if (delayed) {
            // With delayed set, no network call is made and Loading is returned. If delayedQueue
            // is null, nothing is queued and Loading is still returned.
            NetworkConfig.delayedQueue?.enqueue(queuedEvent)
            return ApiResult.Loading
        } else {
            val result = ApiCallWrapper.convertApiCall {
                service.sendEvent(event)
            }
            queueOnFailure(result, queuedEvent)
            return result
        }
    }

    suspend fun updateVisitorAttribute(attribute: String, value: Any?): ApiResult<Unit> {
        val result = ApiCallWrapper.convertApiCallEmptyResponse {
            service.updateVisitorAttribute(attribute, Attribute(value))
        }
        queueOnFailure(
            result, QueueableVisitorAttribute(
                attribute, value, RequestMetadata()
            )
        )
        return result
    }

    /**
     * Unlike sendEvent, a failure here is not queued again.
     */
    suspend fun sendDelayedEvents(
        events: DelayedEvents,
        metadata: RequestMetadata
    ): ApiResult<Survey> =
        ApiCallWrapper.convertApiCall {
            service.sendDelayedEvents(
                body = events,
                authorization = metadata.authentication,
                visitor = metadata.visitor
            )
        }

    suspend fun sendDelayedSurveyAnswer(
        answer: SurveyAnswer,
        metadata: RequestMetadata
    ): ApiResult<Unit> =
        ApiCallWrapper.convertApiCallEmptyResponse {
            service.sendSurveyAnswerDelayed(
                body = answer,
                authorization = metadata.authentication,
                visitor = metadata.visitor,
                environment = metadata.environment,
            )
        }

    suspend fun sendDelayedSurveyHistory(
        history: DelayedSurveyHistory,
        metadata: RequestMetadata
    ): ApiResult<Unit> =
        ApiCallWrapper.convertApiCallEmptyResponse {
            // A metadata without a survey id sends 0 as the surveyId.
            service.sendDelayedSurveyHistory(
                body = history,
                surveyId = metadata.surveyId ?: 0,
                authorization = metadata.authentication,
                visitor = metadata.visitor,
            )
        }

    /**
     * message falls back to "Empty message" when e.message is null. The stack becomes
     * Arrays.toString of the trace, for example "[a.B.c(B.kt:1)]". If either read throws, error
     * becomes "Empty stack". The finally block makes sure logMessage runs in every case.
     */
    @JvmOverloads
    fun logError(e: Throwable, cause: String = "") {
        var message = "Empty message"
        var error = ""
        try {
            message = e.message ?: "Empty message"
            error = Arrays.toString(e.stackTrace)
        } catch (exception: Exception) {
            error = "Empty stack"
        } finally {
            logMessage(message, error, cause)
        }
    }

    fun logMessage(
        message: String,
        stack: String,
        cause: String = "",
        callSite: String = "",
        metadata: com.teldaro.internal.network.requests.Metadata = com.teldaro.internal.network.requests.Metadata()
    ): ApiResult<Unit> {
        // Environment and visitor are read from a fresh default RequestMetadata, and clientInfo is
        // turned into a string.
        val now = RequestMetadata()
        val details = RecordErrorDetails(
            error = message,
            errorStack = stack,
            rootCause = cause,
            impact = callSite
        )
        val error = RecordError(
            environment = now.environment,
            visitor = now.visitor,
            clientInfo = NetworkConfig.clientInfo.toString(),
            body = details,
            metadata = metadata
        )

        // A second default RequestMetadata travels with the queued error. The method returns
        // Loading without touching the network.
        val queuedError = QueueableError(error, RequestMetadata())
        NetworkConfig.delayedQueue?.enqueue(queuedError)
        return ApiResult.Loading
    }

    /**
     * The default encoder sends the attempt as Base64 of its UTF-8 bytes with NO_WRAP, so a value
     * like "teldaro-123-error" becomes one unbroken line.
     */
    suspend fun sendDelayedError(
        error: RecordError,
        metadata: RequestMetadata,
        encode: (String) -> String = { string ->
            Base64.encodeToString(
                string.toByteArray(StandardCharsets.UTF_8),
                Base64.NO_WRAP
            )
        }
    ): ApiResult<Unit> =
        ApiCallWrapper.convertApiCallEmptyResponse {
            // The attempt is built inside the block, so it takes the time at which the block runs.
            // For example, nowMillis 42 gives "teldaro-42-error" before encoding.
            val attempt = "teldaro-${TimeUtils.nowMillis()}-error"

            service.recordError(
                body = error,
                authorization = metadata.authentication,
                attempt = encode(attempt)
            )
        }

    /**
     * No authorization or visitor is sent, and a failure is not queued.
     */
    suspend fun getSurvey(publicId: String, version: Int): ApiResult<Survey> =
        ApiCallWrapper.convertApiCall {
            service.getSurvey(
                publicId = publicId,
                version = version,
            )
        }

    // Puts the request on the delayed queue after an I/O failure or an HTTP error of the expired kind.
    private fun <T> queueOnFailure(result: ApiResult<T>, request: QueueableRequest) {
        // Success, Loading and every HttpError kind other than EXPIRED fall through without
        // queuing. The result itself is never changed here.
        when (result) {
            is ApiResult.IOError -> NetworkConfig.delayedQueue?.enqueue(request)
            is ApiResult.HttpError -> when (result.kind) {
                ApiResult.HttpError.Kind.EXPIRED -> NetworkConfig.delayedQueue?.enqueue(request)
                else -> {}
            }
            else -> {}
        }
    }
}
