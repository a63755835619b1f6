/*
 * Implements the SDK's public interface as one stateful object. App calls are queued onto a
 * dedicated background thread and run one at a time under a mutex, while survey display runs on
 * the main thread. configure must run first: it sets up networking, migrates storage, restores a
 * stored visitor and fetches the server config, then marks the instance initialized so later
 * queued calls pass isReady. disabledInfo acts as a kill switch that makes queued work fall back,
 * except that a connectivity disable re-fetches config under a backoff policy. Tracking an event
 * can store one pending survey, which presentSurvey shows and didFinish clears.
 */
package com.teldaro.impl

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.teldaro.R
import com.teldaro.SurveyState
import com.teldaro.TeldaRoInterface
import com.teldaro.backoff.RetryBackoff
import com.teldaro.backoff.TimeUtils
import com.teldaro.tracking.AnalyticsEvent
import com.teldaro.tracking.EventTypeTracker
import com.teldaro.internal.network.ApiResult
import com.teldaro.internal.network.NetworkConfig
import com.teldaro.internal.network.Repository
import com.teldaro.internal.network.requests.Event
import com.teldaro.internal.network.requests.User
import com.teldaro.internal.network.responses.Config
import com.teldaro.internal.network.responses.ContextKind
import com.teldaro.internal.network.responses.Details
import com.teldaro.internal.network.responses.Labels
import com.teldaro.internal.network.responses.Option
import com.teldaro.internal.network.responses.Question
import com.teldaro.internal.network.responses.QuestionType
import com.teldaro.internal.network.responses.Survey
import com.teldaro.internal.ui.FragmentCallback
import com.teldaro.internal.ui.SurveyFragment
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.UUID

internal class TeldaRoImpl: TeldaRoInterface, FragmentCallback {

    /**
     * Records why the SDK was disabled: only the kind drives onBackgroundSerial's branching, while
     * the throwable, cause text and call site are only used in setDisabled's log message.
     */
    data class DisabledInfo(
        val disabled: ContextKind,
        val error: Throwable,
        val cause: String,
        val callSite: String
    )

    /**
     * Set at the end of configure's queued block; isReady reads only this flag.
     */
    var initialized = false
    /**
     * Non-null means disabled; setDisabled is the only writer, so every non-null value is also
     * logged.
     */
    var disabledInfo: DisabledInfo? = null
        private set
    /**
     * In-memory copy of token, visitor id and user id; saveIdentity and clearSession keep it in
     * step with NetworkConfig and LocalDataStore, while restoreStoredVisitor only sets
     * NetworkConfig credentials and leaves this at its empty value.
     */
    private var identity = LocalData(null, null, null)
    /**
     * Server config whose length limits replace maxInputLength when present; null until
     * fetchConfig succeeds.
     */
    private var config: Config? = null
    /**
     * The single pending survey; trackImpl and presentSurveyWithId fill it only when it is empty,
     * and didFinish clears it.
     */
    private var survey: Survey? = null

    /**
     * Fallback limit for every input length check while config, or its specific limit, is null.
     */
    val maxInputLength = 255

    /**
     * Backoff steps of 1, 5, 15 and 30 minutes in milliseconds; fetchVisitorIdentifier and
     * fetchConfig record an attempt when they leave the SDK disabled, and canRetry gates
     * re-fetching in onBackgroundSerial.
     */
    val retryPolicy = RetryBackoff(
        listOf(1, 5, 15, 30).map {
            TimeUtils.minutesToMillis(it)
        }
    )

    /**
     * Held around every queued block, so background work never interleaves, even across suspension
     * points such as network calls.
     */
    private val surveyMutex: Mutex = Mutex()
    /**
     * One dedicated thread, so every block queued by onBackgroundSerial runs here in submission
     * order; onUiParallel blocks run on the main thread instead.
     */
    private val dispatcher = newSingleThreadContext("TeldaRoContext")
    private val coroutineScope = CoroutineScope(dispatcher)

    /**
     * A new handler is built on each access; it sends any uncaught coroutine exception to
     * Repository.logError instead of letting it reach the thread.
     */
    private val exceptionLogger: CoroutineExceptionHandler
        get() = CoroutineExceptionHandler { _, ex ->
            Repository().logError(ex)
        }

    override fun configure(context: Context, environment: String) {

        // Only the application context is captured for the queued block, so the passed context,
        // which may be an Activity, is not held by background work.
        val applicationContext = context.applicationContext

        onBackgroundSerial({
            // The check runs inside the serialized queue, so a repeated configure call becomes a
            // no-op once the first has finished.
            if (!isReady()) {
                NetworkConfig.setEnvironment(environment)
                NetworkConfig.initialize(applicationContext)
                NetworkConfig.initClientInfo(applicationContext)
                NetworkConfig.initDelayedQueue(applicationContext)

                // A storage failure disables the SDK
                LocalDataStore.migrate(applicationContext)?.let { error ->
                    setDisabled(
                        DisabledInfo(
                            ContextKind.storage,
                            error,
                            "Storage Exception",
                            "configure"
                        )
                    )
                } ?: run {
                    // Credentials are restored before fetchConfig, which may go on to refresh the
                    // visitor through fetchVisitorIdentifierAsync.
                    restoreStoredVisitor()
                    fetchConfig()
                }

                // Set even when migration failed, so the instance counts as ready while
                // disabledInfo still blocks queued work.
                initialized = true
            }
        })
    }
    
    override fun setUserIdentifier(identifier: String) {
        // Checked on the caller's thread before queueing, with config's limit if loaded; an
        // identifier over the limit is dropped silently.
        if (identifier.length > (config?.maxUserIdLength ?: maxInputLength)) {
            return
        }

        onBackgroundSerial({
            // Repeating the current identifier makes no network call.
            if (!isReady() || identifier == identity.userId) {
                return@onBackgroundSerial
            }

            // With no token yet, or when switching from one user to another, go through
            // updateUser, which asks without the old token only in the switching case. Otherwise
            // identifyUser attaches the identifier to the existing visitor.
            if (NetworkConfig.getBearerToken().isNullOrEmpty() || identity.userId != null) {
                fetchVisitorIdentifier(identifier, identity.userId != null)
                return@onBackgroundSerial
            }

            // Reached only with a token and no previous user; success replaces the whole stored
            // identity, and IO or HTTP failures disable the SDK.
            when(val result = Repository().identifyUser(User(identifier))) {
                is ApiResult.Success -> {
                    saveIdentity(result.value.token, result.value.visitorUuid, result.value.userId)
                }
                is ApiResult.IOError -> reportConnectivityFailureWithCause(result, "setUserIdentifier")
                is ApiResult.HttpError -> reportHttpFailure(result, "setUserIdentifier")
                else -> {}
            }
        })
    }

    /**
     * Asks the server for visitor credentials for the identifier and stores them. A null token in
     * the response keeps the previous one, so a refresh returning no token does not drop the
     * session. Failures set disabledInfo, and whenever the instance ends up disabled, including
     * from an earlier disable, one backoff attempt is recorded.
     */
    suspend fun fetchVisitorIdentifier(identifier: String?, allowNetworkRetry: Boolean) {
        when (val result = Repository().updateUser(User(identifier), allowNetworkRetry)) {
            is ApiResult.Success -> {
                val oldToken = identity.token
                saveIdentity(result.value.token ?: oldToken, result.value.visitorUuid, result.value.userId)
            }
            is ApiResult.IOError -> reportConnectivityFailureWithCause(result, "fetchVisitorIdentifier")
            is ApiResult.HttpError -> reportHttpFailure(result, "fetchVisitorIdentifier")
            else -> {}
        }

        if (disabledInfo != null) {
            retryPolicy.recordAttempt()
        }
    }

    /**
     * Loads the server config and applies its kill switch: a disabled field is mapped by enum name
     * onto ContextKind and disables the SDK, otherwise any earlier disable is cleared. Only a
     * successful, enabled config goes on to refresh the visitor. IO and HTTP failures disable the
     * SDK, and any still-disabled outcome records a backoff attempt.
     */
    suspend fun fetchConfig() {
        when (val result = Repository().getConfig()) {
            is ApiResult.Success -> {
                config = result.value
                result.value?.disabled?.let {
                    setDisabled(
                        DisabledInfo(
                            ContextKind.valueOf(it.name),
                            Throwable("server returned config disable"),
                            "server returned config disable",
                            "trackImpl"
                        )
                    )
                } ?: run {
                    // Clearing here is how a connectivity disable ends once a later fetch
                    // succeeds.
                    setDisabled(null)
                }

                if (disabledInfo == null) {
                    fetchVisitorIdentifierAsync()
                }
            }
            is ApiResult.IOError -> reportConnectivityFailureWithCause(result, "fetchConfig")
            is ApiResult.HttpError -> reportHttpFailure(result, "fetchConfig")
            else -> {}
        }

        if (disabledInfo != null) {
            retryPolicy.recordAttempt()
        }
    }

    override fun getVisitorIdentifier(): Int? {
        return NetworkConfig.getVisitorCode()
    }

    /**
     * This value is what presentSurvey and trackImpl compare against a survey's visitorId.
     */
    override fun getVisitorIdentifierString(): String {
        return NetworkConfig.versionText
    }

    /**
     * Credentials go to NetworkConfig first, then to storage, then to the in-memory copy, so all
     * three hold the same values.
     */
    private fun saveIdentity(token: String?, visitorUuid: String?, userUuid: String?) {
        NetworkConfig.setCredentials(token, visitorUuid)
        val newIdentity = LocalData(token, visitorUuid, userUuid)
        LocalDataStore.saveLocalData(newIdentity)
        identity = newIdentity
    }

    /**
     * Reverse of saveIdentity: empties the credentials, the stored data and the in-memory
     * identity.
     */
    private fun clearSession() {
        NetworkConfig.clearCredentials()
        LocalDataStore.clearLocalData()
        identity = LocalData(null, null, null)
    }

    override fun logout() {
        // Both steps share one queued block, so no other queued call sees a half-cleared session;
        // with userId now null, the refresh asks for a visitor with no identifier.
        onBackgroundSerial({
            clearSession()
            fetchVisitorIdentifierAsync()
        })
    }

    /**
     * Replaces any pending survey with the built-in sample, then presentSurvey schedules its own
     * main-thread block; nothing runs while disabled, since onUiParallel drops it.
     */
    override fun presentDebugSurvey(fragmentActivity: FragmentActivity) {
        onUiParallel {
            survey = buildSampleSurvey()
            presentSurvey(fragmentActivity)
        }
    }

    /**
     * Shows the pending survey as a dialog fragment only when a bearer token exists, the survey's
     * visitorId matches the current one or is "0", no fragment with the same tag is attached, and
     * the activity is at least RESUMED. An unreadable or missing primary color from config falls
     * back to the library's color resource.
     */
    @SuppressLint("ResourceType")
    override fun presentSurvey(fragmentActivity: FragmentActivity) {
        onUiParallel {
            survey?.let { surveyToShow ->
                NetworkConfig.getBearerToken()?.let { visitor ->
                    if (surveyToShow.visitorId != getVisitorIdentifierString() && surveyToShow.visitorId != "0") {
                        return@onUiParallel
                    }

                    val existingFragment = fragmentActivity.supportFragmentManager.findFragmentByTag("TeldaRoSurveyDialog")
                    if (existingFragment is SurveyFragment) {
                        // Already shown, do nothing
                        return@onUiParallel
                    } else {
                        // Get the color
                        var colorString = config?.primaryColor ?: ""
                        // Color.parseColor throws for any string it cannot read, including the
                        // empty string used when config has no color, and that is what selects the
                        // fallback.
                        var isValidColor = true
                        try {
                            Color.parseColor(colorString)
                        } catch (ex: Exception) {
                            Repository().logError(ex)
                            isValidColor = false
                        }

                        if (!isValidColor) {
                            // The ResourceType suppression on this method is for passing a color
                            // resource id to getString here.
                            colorString = fragmentActivity.resources.getString(R.color.teldaro_colorPrimary)
                        }

                        // Present the survey
                        if (fragmentActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            val surveyFragment = SurveyFragment.newInstance(surveyToShow, colorString, visitor)
                            // Registering this object lets the fragment call didFinish, which
                            // clears the pending survey.
                            surveyFragment.setCallback(this)
                            surveyFragment.showNow(fragmentActivity.supportFragmentManager, "TeldaRoSurveyDialog")
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the event and turns the response into a SurveyState, always delivered on the main
     * thread. The second argument to sendEvent is true only when no callback was passed. If a
     * survey is already pending the callback is never called; empty or inactive surveys, responses
     * for another visitor, and IO or HTTP failures all report NO_SURVEY. Failures here are only
     * logged and never disable the SDK.
     */
    suspend fun trackImpl(event: String, nullableCallback: ((SurveyState) -> Unit)?) {
        when (val result = Repository().sendEvent(Event(event), nullableCallback == null)) {
            is ApiResult.Success -> {
                if (survey != null) {
                    // Already have a survey waiting, do not overwrite it
                    return
                }

                if (result.value.questions.isEmpty() || !result.value.active) {
                    withContext(Dispatchers.Main) {
                        nullableCallback?.invoke(SurveyState.NO_SURVEY)
                    }
                    return
                }

                // Saved before the visitor check, so it is stored even if the survey is then
                // rejected; a missing locale becomes en.
                LocalDataStore.saveLocale(result.value.locale ?: "en")

                // A response for a different visitor means the identity changed while the request
                // was in flight, such as a logout, so it is reported as NO_SURVEY.
                if (result.value.visitorId == getVisitorIdentifierString()) {
                    survey = result.value
                    withContext(Dispatchers.Main) {
                        nullableCallback?.invoke(SurveyState.READY)
                        // Ends the timing started in track, only on READY.
                        EventTypeTracker.INSTANCE.trackEnd(AnalyticsEvent.SEND_EVENT_TO_SURVEY_READY)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        nullableCallback?.invoke(SurveyState.NO_SURVEY)
                    }
                }
            }
            is ApiResult.IOError -> {
                logConnectivityFailure(result)

                withContext(Dispatchers.Main) {
                    nullableCallback?.invoke(SurveyState.NO_SURVEY)
                }
            }
            is ApiResult.HttpError -> {
                handleHttpFailure(result)

                withContext(Dispatchers.Main) {
                    nullableCallback?.invoke(SurveyState.NO_SURVEY)
                }
            }
            else -> {}
        }
    }

    /**
     * Used by configure-time and identity calls; connectivity is the one disabled kind that
     * onBackgroundSerial retries under backoff.
     */
    private fun reportConnectivityFailureWithCause(result: ApiResult.IOError, callSite: String) {
        setDisabled(
            DisabledInfo(
                ContextKind.connectivity,
                result.throwable,
                "IOError",
                callSite
            )
        )
    }

    private fun reportHttpFailure(result: ApiResult.HttpError, callSite: String) {
        // Disables as local, which onBackgroundSerial never retries; for example code 500 with no
        // error body gives the cause "http error: 500 null".
        val cause = "http error: ${result.code} ${result.error?.error}"
        setDisabled(
            DisabledInfo(
                ContextKind.local,
                Throwable(cause),
                cause,
                callSite
            )
        )
    }

    /**
     * Used where failures must not disable the SDK: events, surveys by id and attributes only log.
     */
    private fun logConnectivityFailure(result: ApiResult.IOError) {
        Repository().logError(result.throwable)
    }

    // HTTP failures are not reported here
    private fun handleHttpFailure(result: ApiResult.HttpError) {}

    /**
     * Fetches a survey by id and stores it like trackImpl, but a pending survey is never replaced,
     * and IO or HTTP failures only report NO_SURVEY without disabling the SDK.
     */
    override fun presentSurveyWithId(surveyId: String, nullableCallback: ((SurveyState) -> Unit)?) {
        onBackgroundSerial({
            when (val result = Repository().getSurvey(surveyId, 0)) {
                is ApiResult.Success -> {
                    if (result.value.questions.isEmpty() || !result.value.active) {
                        withContext(Dispatchers.Main) {
                            nullableCallback?.invoke(SurveyState.NO_SURVEY)
                        }
                        return@onBackgroundSerial
                    }

                    LocalDataStore.saveLocale(result.value.locale ?: "en")

                    if (survey == null) {
                        // The visitorId is set to the current visitor so the check in
                        // presentSurvey accepts it. If a survey is already stored, nothing is
                        // saved and the callback is not called.
                        survey = result.value.copy(vid = getVisitorIdentifierString())

                        withContext(Dispatchers.Main) {
                            nullableCallback?.invoke(SurveyState.READY)
                        }
                    }
                }
                is ApiResult.IOError -> {
                    logConnectivityFailure(result)
                    withContext(Dispatchers.Main) {
                        nullableCallback?.invoke(SurveyState.NO_SURVEY)
                    }
                }
                is ApiResult.HttpError -> {
                    handleHttpFailure(result)
                    withContext(Dispatchers.Main) {
                        nullableCallback?.invoke(SurveyState.NO_SURVEY)
                    }
                }
                else -> {}
            }
        })
    }

    override fun track(event: String, nullableCallback: ((SurveyState) -> Unit)?) {
        // Timing starts on the caller's thread before queueing, so it includes time waiting in the
        // queue.
        EventTypeTracker.INSTANCE.trackStart(AnalyticsEvent.SEND_EVENT_TO_SURVEY_READY)
        // When disabled, onBackgroundSerial runs the second block, reporting DISABLED; when not
        // yet configured, a valid event reports nothing at all.
        onBackgroundSerial({
            // Too long or blank event names get no survey
            if (event.length > (config?.maxEventLength ?: maxInputLength) || event.trim().isEmpty()) {
                withContext(Dispatchers.Main) {
                    nullableCallback?.invoke(SurveyState.NO_SURVEY)
                }
            } else if (isReady()) {
                trackImpl(event, nullableCallback)
            }
        }, {
            nullableCallback?.invoke(SurveyState.DISABLED)
        })
    }

    override fun setLocale(locale: String) {
        // Queued behind configure, but unlike other calls it does not wait for isReady.
        onBackgroundSerial({ NetworkConfig.setLocale(locale) })
    }

    //Survey UI callback

    override fun didFinish() {
        // Clearing the pending survey lets the next trackImpl or presentSurveyWithId store a new
        // one.
        survey = null
    }

    /**
     * The key length is checked on the caller's thread; the request runs queued, only after
     * configure, and its failures are only logged. The value arrives as Boolean, Int or String
     * from the public overloads.
     */
    private fun setAttributeInternal(key: String, value: Any) {
        // Check input length
        if (key.length > (config?.maxAttributeKeyLength ?: maxInputLength)) {
            return
        }

        // Set the property
        onBackgroundSerial({
            if (!isReady()) {
                return@onBackgroundSerial
            }

            when (val result = Repository().updateVisitorAttribute(key, value)) {
                is ApiResult.IOError -> logConnectivityFailure(result)
                is ApiResult.HttpError -> handleHttpFailure(result)
                else -> {}
            }

        })
    }

    override fun setVisitorAttribute(key: String, value: Boolean) {
        setAttributeInternal(key, value)
    }

    override fun setVisitorAttribute(key: String, value: Int) {
        setAttributeInternal(key, value)
    }

    override fun setVisitorAttribute(key: String, value: String) {
        // Check value length
        if (value.length > (config?.maxAttributeValueLength ?: maxInputLength)) {
            return
        }

        setAttributeInternal(key, value)
    }

    /**
     * The email is stored as a string visitor attribute under the key !email, so it also passes
     * setVisitorAttribute's value check and the key check.
     */
    override fun setEmailAddress(emailAddress: String) {
        // Check value length
        if (emailAddress.length > (config?.maxEmailLength ?: maxInputLength)) {
            return
        }

        // Set the property
        setVisitorAttribute("!email", emailAddress)
    }

    /**
     * Only NetworkConfig credentials are restored, and only when a stored visitor id exists; the
     * stored token may still be null.
     */
    private fun restoreStoredVisitor() {
        LocalDataStore.loadLocalData()?.let { stored ->
            stored.visitorUuid?.let { visitorUuid ->
                NetworkConfig.setCredentials(stored.token, visitorUuid)
            }
        }
    }

    /**
     * Despite its name this suspends and runs inline, refreshing the visitor for the in-memory
     * userId without network retry; callers are already inside a queued block.
     */
    suspend fun fetchVisitorIdentifierAsync() {
        fetchVisitorIdentifier(identity.userId, allowNetworkRetry = false)
    }

    private fun isReady(): Boolean {
        return initialized
    }

    /**
     * Queues work on the single-thread scope under the mutex and chooses from the disable state:
     * enabled runs runnable; disabled for connectivity with backoff allowing re-fetches config and
     * runs runnable only if that cleared the disable; every other disabled case runs the optional
     * fallback on the main thread. Example: after an IO failure in configure, a later track call
     * first retries fetchConfig.
     */
    private fun onBackgroundSerial(
        runnable: suspend () -> Unit, runnableAfterInit: (() -> Unit)? = null
    ) {
        coroutineScope.launch(exceptionLogger) {
            surveyMutex.withLock {
                when (disabledInfo?.disabled) {
                    null -> runnable()
                    ContextKind.connectivity -> {
                        // Fetch the config again while the backoff allows it
                        if (retryPolicy.canRetry()) {
                            // If the SDK stays disabled, fetchConfig records another backoff
                            // attempt before the fallback runs.
                            fetchConfig()
                            if (disabledInfo == null) {
                                runnable()
                            } else {
                                withContext(Dispatchers.Main) {
                                    runnableAfterInit?.invoke()
                                }
                            }
                        } else {
                            withContext(Dispatchers.Main) {
                                runnableAfterInit?.invoke()
                            }
                        }
                    }
                    else -> {
                        withContext(Dispatchers.Main) {
                            runnableAfterInit?.invoke()
                        }
                    }
                }
            }
        }
    }
    /**
     * Runs in a fresh main-thread scope not tied to any lifecycle; while disabled the block is
     * dropped and no callback is made.
     */
    private fun onUiParallel(runnable: () -> Unit) {
        if (disabledInfo == null) {
            CoroutineScope(Dispatchers.Main).launch(exceptionLogger) {
                runnable()
            }
        }
    }

    /**
     * Passing null clears the kill switch silently; a non-null value is also logged with its stack
     * trace as text, its cause and its call site.
     */
    fun setDisabled(disabledInfo: DisabledInfo?) {
        this.disabledInfo = disabledInfo
        disabledInfo?.let {
           val concat = it.error.stackTrace.contentToString()
            Repository().logMessage("kill switch triggered", concat, it.cause, it.callSite)
        }
    }

    /**
     * Fixed survey for presentDebugSurvey with likert, multiple choice, multiple select and open
     * questions; its last value is a fresh random UUID on every call.
     */
    private fun buildSampleSurvey(): Survey {
        return Survey(
            2,
            "0",
            "en",
            listOf(
                Question(
                    2,
                    0,
                    QuestionType.likert,
                    Details(
                        "How many?",
                        null,
                        Labels(
                            "A few",
                            "A lot"
                        ),
                        null,
                        null
                    )
                ),
                Question(
                    2,
                    1,
                    QuestionType.multiplechoice,
                    Details(
                        "Which ones?",
                        null,
                        null,
                        listOf(
                            Option(
                                0,
                                "Red",
                                "red"
                            ),
                            Option(
                                1,
                                "Green",
                                "green"
                            ),
                            Option(
                                2,
                                "Blue",
                                "blue"
                            )
                        ),
                        null
                    )
                ),
                Question(
                    2,
                    2,
                    QuestionType.multipleselect,
                    Details(
                        "Which ones?",
                        null,
                        null,
                        listOf(
                            Option(
                                0,
                                "Red",
                                "red"
                            ),
                            Option(
                                1,
                                "Green",
                                "green"
                            ),
                            Option(
                                2,
                                "Blue",
                                "blue"
                            )
                        ),
                        null
                    )
                ),
                Question(
                    2,
                    3,
                    QuestionType.open,
                    Details(
                        "Why?",
                        null,
                        null,
                        null,
                        null
                    )
                )
            ),
            0,
            123,
            UUID.randomUUID().toString()
        )
    }
}
