/*
 * Loads a coach's time slots for a date. Each new Request set on request makes switchMap build a
 * fresh NetworkBoundResource. That resource calls getTimeSlots with the request's fields and turns
 * a success into body.result. liveData then follows only the newest resource. All the resources
 * run under one SupervisorJob, which is cancelled when the view model is cleared.
 */
package com.prireren.proguides.ui.coaching.scheduling

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.network.ApiResponse
import app.network.ApiSuccessResponse
import app.network.NetworkBoundResource
import app.network.Resource
import app.repository.scheduling.SchedulingRepository
import com.prireren.proguides.networking.response.scheduling.TimeSlot
import com.prireren.proguides.repository.ResultResponse
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Time slots of one coach for one date, loaded each time TimePickerDialog sets [request].
 */
class TimePickerBottomSheetViewModel(
    private val schedulingRepository: SchedulingRepository
) : ViewModel() {

    /** What TimePickerDialog asks for: the session type key, coach, game and a "yyyy-MM-dd" date. */
    class Request(
        @JvmField val sessionKey: String?,
        @JvmField val coachId: Long,
        @JvmField val gameId: Long,
        @JvmField val date: String?
    )

    /**
     * With a SupervisorJob, one failed load does not cancel the other loads under the same job.
     */
    private val scope = SupervisorJob()

    @JvmField
    val request = MutableLiveData<Request>()

    @JvmField
    val liveData: LiveData<Resource<List<TimeSlot>>> = request.switchMap { input ->
        object : NetworkBoundResource<List<TimeSlot>, ResultResponse<List<TimeSlot>>>(scope) {
            override fun createCall(): LiveData<ApiResponse<ResultResponse<List<TimeSlot>>>> {
                return schedulingRepository.schedulingApi.getTimeSlots(
                    input.sessionKey,
                    input.coachId,
                    input.gameId,
                    input.date
                )
            }

            override fun processResponse(response: ApiSuccessResponse<ResultResponse<List<TimeSlot>>>): List<TimeSlot> {
                // Only the result list is kept; the rest of the response wrapper is dropped.
                return response.body.result
            }
        }.result
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any load still running, so no result is posted after the view model is cleared.
        scope.cancel()
    }
}
