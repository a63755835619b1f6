package com.prireren.proguides.ui.coaching.book.connect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.coaching.connect.SessionPollObserver
import app.network.ApiResponse
import app.network.NetworkBoundResource
import app.network.Resource
import app.network.api2.CoachApi
import app.network.api2.CoachSessionRequestApi
import app.pusher.PusherRepository
import app.ui.base.Event2
import com.prireren.proguides.networking.response.CoachSessionRequest
import com.prireren.proguides.networking.response.CoachSessionRequestResponse
import com.prireren.proguides.networking.response.CoachSessionResponse
import com.prireren.proguides.networking.response.PusherUserResult
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import java.util.concurrent.TimeUnit

/**
 * Live session request: posts the request (POST instapro/session-request), then polls it
 * (GET student/requests/{id}) every 5 seconds while the user's private channel is listened on
 * through pusherClient. An accepted request is handed out once through [acceptedRequest].
 */
class SessionConnectingViewModel(
    private val coachSessionRequestApi: CoachSessionRequestApi,
    private val coachApi: CoachApi,
    @JvmField val pusherClient: PusherRepository
) : ViewModel() {

    /** The fields of POST instapro/session-request, in its order. */
    class SessionRequestQuery(
        @JvmField val coachId: Long?,
        @JvmField val gameId: Long,
        @JvmField val type: String,
        @JvmField val platform: String?,
        @JvmField val specialization: String?,
        @JvmField val region: String?,
        @JvmField val message: String?,
        @JvmField val total: Int,
        @JvmField val inGameUsername: String?,
        @JvmField val communicationType: String?,
        @JvmField val communicationName: String?,
        @JvmField val coachLevel: Int?,
        @JvmField val pricingScheme: String?
    )

    private val scope = SupervisorJob()
    private val disposables = CompositeDisposable()
    private var polling = false
    private var accepted = false

    @JvmField
    val requestQuery = MutableLiveData<SessionRequestQuery>()

    /** The created request; its request id is what gets polled. */
    @JvmField
    val sessionResource: LiveData<Resource<CoachSessionResponse>> = requestQuery.switchMap { query ->
        load {
            coachSessionRequestApi.requestSession(
                query.coachId, query.gameId, query.type, query.platform, query.specialization,
                query.region, query.message, query.total, query.inGameUsername,
                query.communicationType, query.communicationName, query.coachLevel,
                query.pricingScheme
            )
        }
    }

    /** Set by SessionPollObserver every fifth second; each value fetches the request again. */
    @JvmField
    val sessionId = MutableLiveData<String>()

    @JvmField
    val sessionRequest: LiveData<Resource<CoachSessionRequestResponse>> = sessionId.switchMap { id ->
        load { coachApi.getSessionRequestLive(id) }
    }

    private val userTrigger = MutableLiveData<Unit>()

    /** The signed-in user, whose private channel carries request updates. */
    @JvmField
    val user: LiveData<Resource<PusherUserResult>> = userTrigger.switchMap {
        load { coachApi.getCurrentUser() }
    }

    /** Seconds since the request was created. */
    @JvmField
    val countdown = MutableLiveData<Long>()

    @JvmField
    val acceptedRequest = MutableLiveData<Event2<CoachSessionRequest>>()

    fun requestSession(query: SessionRequestQuery) {
        requestQuery.value = query
        userTrigger.value = Unit
    }

    /** Starts the one-second ticker once the request exists; SessionPollObserver polls on it. */
    fun onConnected() {
        if (polling) {
            return
        }
        polling = true
        val ticks = Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
        disposables.add(ticks.subscribe(SessionPollObserver(this)))
        disposables.add(ticks.subscribe { countdown.value = it })
    }

    /** Hands out an accepted request once, whether the poll or the channel saw it first. */
    fun loadSession(request: CoachSessionRequest, fromPoll: Boolean) {
        if (!accepted && (request.status == "accepted" || request.status == "active")) {
            accepted = true
            acceptedRequest.value = Event2(request)
        }
    }

    private fun <T> load(call: () -> LiveData<ApiResponse<T>>): LiveData<Resource<T>> {
        return object : NetworkBoundResource<T, T>(scope) {
            override fun createCall(): LiveData<ApiResponse<T>> = call()
        }.result
    }

    override fun onCleared() {
        disposables.clear()
        scope.cancel()
        super.onCleared()
    }
}
