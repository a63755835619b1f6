/*
 * Requests the session sessionId through the scheduling API; on success the response body is
 * ignored and the result data is sessionId itself.
 */
package app.repository.scheduling;

import androidx.lifecycle.LiveData;

import app.network.ApiResponse;
import app.network.ApiSuccessResponse;
import app.network.NetworkBoundResource;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

public final class SessionIdResource extends NetworkBoundResource<Long, Object> {
  public final SchedulingRepository repository;
  public final long sessionId;

  public SessionIdResource(long sessionId, SchedulingRepository schedulingRepository, Job job) {
    // Mask 2 gives Dispatchers.IO in place of the null dispatcher.
    super(job, null, 2);
    this.sessionId = sessionId;
    this.repository = schedulingRepository;
  }

  @Override
  public final LiveData<ApiResponse<Object>> createCall() {
    return this.repository.getSchedulingApi().requestSession(this.sessionId);
  }

  @Override
  public final Long processResponse(ApiSuccessResponse<Object> apiSuccessResponse) {
    Intrinsics.checkNotNullParameter(apiSuccessResponse, "response");
    // Boxes the id the request was made for, so callers get it back on success.
    return Long.valueOf(this.sessionId);
  }
}
