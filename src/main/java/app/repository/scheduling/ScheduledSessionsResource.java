/*
 * Loads the bookings for courseId and returns the result list from the ResultResponse body. When
 * saveCallResult is called, it stores that list through the scheduling DAO.
 */
package app.repository.scheduling;

import androidx.lifecycle.LiveData;

import app.network.ApiResponse;
import app.network.ApiSuccessResponse;
import app.network.NetworkBoundResource;

import com.prireren.proguides.networking.response.scheduling.ScheduledSession;
import com.prireren.proguides.repository.ResultResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

public final class ScheduledSessionsResource extends NetworkBoundResource<List<ScheduledSession>, ResultResponse<List<ScheduledSession>>> {
  public final String courseId;
  public final SchedulingRepository repository;

  public ScheduledSessionsResource(SchedulingRepository schedulingRepository, String courseId, Job job) {
    // Mask 2 swaps the null dispatcher for Dispatchers.IO; the job is kept.
    super(job, null, 2);
    this.repository = schedulingRepository;
    this.courseId = courseId;
  }

  @Override
  public final LiveData<ApiResponse<ResultResponse<List<ScheduledSession>>>> createCall() {
    return this.repository.getSchedulingApi().getBookings(this.courseId);
  }

  @Override
  public final List<ScheduledSession> processResponse(ApiSuccessResponse<ResultResponse<List<ScheduledSession>>> apiSuccessResponse) {
    Intrinsics.checkNotNullParameter(apiSuccessResponse, "response");
    // Result data is the envelope's result list, passed on without filtering.
    return (List) ((ResultResponse) apiSuccessResponse.body).result;
  }

  @Override
  public final Object saveCallResult(List<ScheduledSession> list, Continuation<? super Unit> continuation) {
    // insertSessions is called directly and the method returns Unit, so it completes without
    // suspending on whatever thread runs it.
    this.repository.getSchedulingDao().insertSessions(list);
    return Unit.INSTANCE;
  }
}
