package app.network;

import androidx.lifecycle.LiveData;

import y.o;
import y.u.c.j;

import z.a.e0_2;
import z.a.j1;
import z.a.r0;

/**
 * Exposes a request's progress as Resource values in result, starting from LOADING.
 */
public abstract class NetworkBoundResource<ResultType, RequestType> {
  public final e0_2 dispatcher;
  public final j1 job;
  public final m.s.e0_2<Resource<ResultType>> result = new m.s.e0_2<>();

  public NetworkBoundResource(j1 job, e0_2 coroutineDispatcher) {
    j.e(job, "job");
    j.e(coroutineDispatcher, "coroutineDispatcher");
    this.job = job;
    this.dispatcher = coroutineDispatcher;
    result.setValue(new Resource<ResultType>(Status.LOADING, null, null, null, -1));
    LiveData<ApiResponse<RequestType>> call;
    try {
      // Any exception from createCall becomes an ERROR state instead of escaping the constructor.
      call = createCall();
      // This equals the value just set, so setResultState leaves the state unchanged.
      setResultState(new Resource<>(Status.LOADING, null, null, null, -1));
      result.a(call, new ResourceObserver(this, call));
    } catch (Exception e) {
      String msg = e.getMessage();
      if (msg == null) {
        // A null exception message becomes "", so the ERROR message is never null.
        msg = "";
      }
      j.e(msg, "msg");
      setResultState(new Resource<ResultType>(Status.ERROR, null, msg, null, -1));
    }
  }

  // a set bit in mask replaces the matching argument with its default: a new job, or r0.c
  public NetworkBoundResource(j1 job, e0_2 coroutineDispatcher, int mask) {
    this((mask & 1) != 0 ? x.i.a.d(null, 1, null) : job, (mask & 2) != 0 ? r0.c : coroutineDispatcher);
  }

  public abstract LiveData<ApiResponse<RequestType>> createCall();

  /**
   * The default casts the body straight to ResultType, so subclasses whose types differ must
   * override it.
   */
  public ResultType processResponse(ApiSuccessResponse<RequestType> apiSuccessResponse) {
    j.e(apiSuccessResponse, "response");
    RequestType body = apiSuccessResponse.body;
    j.c(body);
    return (ResultType) body;
  }

  /**
   * The default stores nothing and returns at once.
   */
  public Object saveCallResult(ResultType resulttype, y.s.d<? super o> continuation) {
    return o.a;
  }

  public final void setResultState(Resource<? extends ResultType> resource) {
    // Equal values are skipped, so observers never get the same Resource twice in a row.
    if (!j.a(this.result.getValue(), resource)) {
      this.result.setValue((Resource<ResultType>) (Resource) resource);
    }
  }
}
