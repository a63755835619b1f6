/*
 * Keeps one running session: start stores the request, which sets coachId, fires the user load and
 * starts a ticker that ElapsedTimeConsumer receives as milliseconds. Each trigger LiveData
 * (requestId, coachId, userTrigger, finishTrigger) is switchMapped to a fresh NetworkBoundResource
 * on the shared job, so each value set starts one request and its own Resource stream. onCleared
 * disposes the ticker and cancels that job.
 */
package com.prireren.proguides.ui.coaching.book.insession

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.coaching.book.insession.listeners.DeleteContactInfosCoroutine
import app.coaching.book.insession.listeners.ElapsedTimeConsumer
import app.network.ApiResponse
import app.network.ApiSuccessResponse
import app.network.NetworkBoundResource
import app.network.Resource
import app.network.api2.CoachApi
import app.network.api2.InstaproApi
import app.pusher.PusherRepository
import com.prireren.proguides.db.Coach
import com.prireren.proguides.db.room.ProGuidesDb
import com.prireren.proguides.networking.response.CoachByIdResult
import com.prireren.proguides.networking.response.CoachSessionRequest
import com.prireren.proguides.networking.response.CoachSessionRequestResponse
import com.prireren.proguides.networking.response.PusherUserResult
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * A running session: the request (refetched every 5 seconds through [requestId]), its coach, the
 * elapsed time, the user's private channel (pusherOnline) and the finish call
 * (POST instapro/session-request/{id}/finish).
 */
class InSessionViewModel(
    private val coachApi: CoachApi,
    private val instaproApi: InstaproApi,
    @JvmField val pusherOnline: PusherRepository,
    @JvmField val database: ProGuidesDb
) : ViewModel() {

    /**
     * Parent of every NetworkBoundResource here; as a SupervisorJob, one failed load does not
     * cancel the others.
     */
    private val scope = SupervisorJob()
    /**
     * Holds only the ticker, so its size doubles as the started flag in start.
     */
    private val disposables = CompositeDisposable()

    /**
     * Last known request; setSessionRequest keeps coachId in step with it.
     */
    @JvmField
    val sessionRequest = MutableLiveData<CoachSessionRequest>()

    /** When the session started (epoch ms); 0 until known, then the timer counts from it. */
    @JvmField
    var startTime: Long = 0

    /** Set from the request's start time by SessionRequestObserver. */
    @JvmField
    var endTimeMillis: Long = 0

    @JvmField
    val elapsedTime = MutableLiveData<Long>()

    @JvmField
    val requestId = MutableLiveData<String>()

    @JvmField
    val requestResource: LiveData<Resource<CoachSessionRequestResponse>> = requestId.switchMap { id ->
        load { coachApi.getSessionRequestLive(id) }
    }

    /**
     * Changed only when the id differs, so a refreshed request for the same coach does not load
     * that coach again.
     */
    private val coachId = MutableLiveData<Long>()

    @JvmField
    val coachResource: LiveData<Resource<Coach>> = coachId.switchMap { id ->
        object : NetworkBoundResource<Coach, CoachByIdResult>(scope) {
            override fun createCall(): LiveData<ApiResponse<CoachByIdResult>> = coachApi.getCoachById(id)

            // Unwraps the coach from the response body, so the Resource carries a Coach rather
            // than the CoachByIdResult wrapper.
            override fun processResponse(response: ApiSuccessResponse<CoachByIdResult>): Coach = response.body.coach
        }.result
    }

    private val userTrigger = MutableLiveData<Unit>()

    @JvmField
    val user: LiveData<Resource<PusherUserResult>> = userTrigger.switchMap {
        load { coachApi.getCurrentUser() }
    }

    /**
     * Each id set here posts one finish call; setting it twice posts twice.
     */
    private val finishTrigger = MutableLiveData<String>()

    @JvmField
    val finishResource: LiveData<Resource<Void>> = finishTrigger.switchMap { id ->
        load { instaproApi.finishSessionRequest(id) }
    }

    /** Takes the request the screen was opened with, loads its coach and starts the timer. */
    fun start(request: CoachSessionRequest) {
        // The ticker is the only subscription ever added, so any call after the first is ignored.
        if (disposables.size() > 0) {
            return
        }
        setSessionRequest(request)
        userTrigger.value = Unit
        // The first tick comes at once because the initial delay is 0; ticks 0, 1, 2 become 0,
        // 1000 and 2000 ms after the map.
        val ticks = Observable.interval(0, 1, TimeUnit.SECONDS)
            .map { it * 1000 }
            .observeOn(AndroidSchedulers.mainThread())
        disposables.add(ticks.subscribe(ElapsedTimeConsumer(this)))
    }

    fun setSessionRequest(request: CoachSessionRequest?) {
        if (request == null) {
            return
        }
        sessionRequest.value = request
        val id = request.coachId
        // Example: a refreshed request with coachId 5 while coachId holds 5 changes nothing; a
        // request with 6 loads that coach.
        if (id != null && id != coachId.value) {
            coachId.value = id
        }
    }

    fun finishSession() {
        // Without a known request no finish call is made.
        val request = sessionRequest.value ?: return
        finishTrigger.value = request.id.toString()
    }

    /** Drops the stored contact details of every game. */
    fun deleteContactInfos() {
        // The Java coroutine class is a compiled suspend lambda of this very shape.
        @Suppress("UNCHECKED_CAST")
        val block = DeleteContactInfosCoroutine(this, null) as suspend CoroutineScope.() -> Unit
        // Runs on the IO dispatcher in viewModelScope, which ends when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO, block = block)
    }

    private fun <T> load(call: () -> LiveData<ApiResponse<T>>): LiveData<Resource<T>> {
        return object : NetworkBoundResource<T, T>(scope) {
            override fun createCall(): LiveData<ApiResponse<T>> = call()
        }.result
    }

    override fun onCleared() {
        // Stops the ticker first so no more elapsed times are posted, then cancels the loads.
        disposables.clear()
        scope.cancel()
        super.onCleared()
    }
}
