/*
 * Kotlin extension functions over ApiService that keep its names but accept named arguments,
 * defaults and, for a few calls, a different argument order. Because Kotlin prefers a member to an
 * extension whenever the member fits a call, each body's call reaches the ApiService method, and
 * an extension is picked only when the caller omits an argument, names one, or orders them as
 * here.
 */
package com.teldaro.internal.network

import com.teldaro.internal.network.requests.Attribute
import com.teldaro.internal.network.requests.DelayedEvents
import com.teldaro.internal.network.requests.DelayedSurveyHistory
import com.teldaro.internal.network.requests.Event
import com.teldaro.internal.network.requests.RecordError
import com.teldaro.internal.network.requests.SurveyAnswer
import com.teldaro.internal.network.requests.SurveyHistory
import com.teldaro.internal.network.requests.User
import com.teldaro.internal.network.responses.Authorization
import com.teldaro.internal.network.responses.Config
import com.teldaro.internal.network.responses.Survey
import retrofit2.Response

/*
 * ApiService is declared in Java, so its calls take neither named arguments nor defaults. These
 * are its calls as Repository makes them, with the defaults of ApiService.ApiServiceDefaults: the
 * environment is NetworkConfig.userId, or "" when that is null; the visitor is
 * NetworkConfig.versionText.
 */

private fun defaultEnvironment(): String = NetworkConfig.userId ?: ""

private fun defaultVisitor(): String = NetworkConfig.versionText

/**
 * Default arguments are evaluated at every call, so a change to NetworkConfig.userId shows up in
 * the next request.
 */
internal suspend fun ApiService.getConfig(environment: String = defaultEnvironment()): Config =
    getConfig(environment)

/**
 * getUser and getUserAnonymous differ only in the ApiService method they reach.
 */
internal suspend fun ApiService.getUser(user: User, environment: String = defaultEnvironment()): Authorization =
    getUser(user, environment)

internal suspend fun ApiService.getUserAnonymous(user: User, environment: String = defaultEnvironment()): Authorization =
    getUserAnonymous(user, environment)

/**
 * Both the environment and the visitor default, so a caller may pass just the user.
 */
internal suspend fun ApiService.updateUser(
    user: User,
    environment: String = defaultEnvironment(),
    visitor: String = defaultVisitor()
): Authorization =
    updateUser(user, environment, visitor)

/**
 * Takes the body before surveyId, the reverse of ApiService's order; the swap happens here.
 */
internal suspend fun ApiService.sendSurveyHistory(
    body: SurveyHistory,
    surveyId: Int,
    authorization: String,
    visitor: String
): Response<Unit> =
    sendSurveyHistory(surveyId, body, authorization, visitor)

/**
 * publicId and version come first so the environment can trail and default; ApiService takes the
 * environment first.
 */
internal suspend fun ApiService.getSurvey(
    publicId: String,
    version: Int,
    environment: String = defaultEnvironment()
): Survey =
    getSurvey(environment, publicId, version)

internal suspend fun ApiService.updateVisitorAttribute(
    attributeName: String,
    value: Attribute,
    visitor: String = defaultVisitor()
): Response<Unit> =
    updateVisitorAttribute(attributeName, value, visitor)

/**
 * The delayed variants have no defaults: authorization and visitor always come from the caller,
 * not from NetworkConfig.
 */
internal suspend fun ApiService.updateVisitorAttributeDelayed(
    attributeName: String,
    value: Attribute,
    authorization: String,
    visitor: String
): Response<Unit> =
    updateVisitorAttributeDelayed(attributeName, value, authorization, visitor)

internal suspend fun ApiService.sendSurveyAnswer(
    body: SurveyAnswer,
    authorization: String,
    visitor: String,
    environment: String = defaultEnvironment()
): Response<Unit> =
    sendSurveyAnswer(body, authorization, visitor, environment)

internal suspend fun ApiService.sendSurveyAnswerDelayed(
    body: SurveyAnswer,
    authorization: String,
    visitor: String,
    environment: String
): Response<Unit> =
    sendSurveyAnswerDelayed(body, authorization, visitor, environment)

/**
 * This and sendDelayedEvents return a parsed Survey rather than a raw Response.
 */
internal suspend fun ApiService.sendEvent(event: Event, visitor: String = defaultVisitor()): Survey =
    sendEvent(event, visitor)

internal suspend fun ApiService.sendDelayedEvents(
    body: DelayedEvents,
    authorization: String,
    visitor: String
): Survey =
    sendDelayedEvents(body, authorization, visitor)

internal suspend fun ApiService.sendDelayedSurveyHistory(
    body: DelayedSurveyHistory,
    surveyId: Int,
    authorization: String,
    visitor: String
): Response<Unit> =
    sendDelayedSurveyHistory(surveyId, body, authorization, visitor)

/**
 * attempt is a String and passes through unchanged.
 */
internal suspend fun ApiService.recordError(
    body: RecordError,
    authorization: String,
    attempt: String
): Response<Unit> =
    recordError(body, authorization, attempt)
