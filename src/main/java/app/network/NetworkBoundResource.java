package app.network;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Exposes a request's progress as Resource values in result, starting from LOADING.
 */
public abstract class NetworkBoundResource<ResultType, RequestType> {
  public final CoroutineDispatcher dispatcher;
  public final Job job;
  public final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<Resource<ResultType>>() {
    @Override
    protected void onActive() {
      // The call is made once, when result is first observed: by then a subclass has set its
      // own fields, which createCall reads.
      startCall();
      super.onActive();
    }
  };
  private boolean callStarted;
  /** The same LiveData as result, under the names callers read. */
  public final MediatorLiveData<Resource<ResultType>> liveData = result;
  public final MediatorLiveData<Resource<ResultType>> asLiveData = result;

  public NetworkBoundResource(Job job, CoroutineDispatcher coroutineDispatcher) {
    Intrinsics.checkNotNullParameter(job, "job");
    Intrinsics.checkNotNullParameter(coroutineDispatcher, "coroutineDispatcher");
    this.job = job;
    this.dispatcher = coroutineDispatcher;
    result.setValue(new Resource<ResultType>(Status.LOADING, null, null, null, -1));
  }

  final void startCall() {
    if (callStarted) {
      return;
    }
    callStarted = true;
    LiveData<ApiResponse<RequestType>> call;
    try {
      // Any exception from createCall becomes an ERROR state instead of escaping startCall.
      call = createCall();
      // This equals the value just set, so setResultState leaves the state unchanged.
      setResultState(new Resource<>(Status.LOADING, null, null, null, -1));
      result.addSource(call, new ResourceObserver(this, call));
    } catch (Exception e) {
      String msg = e.getMessage();
      if (msg == null) {
        // A null exception message becomes "", so the ERROR message is never null.
        msg = "";
      }
      Intrinsics.checkNotNullParameter(msg, "msg");
      setResultState(new Resource<ResultType>(Status.ERROR, null, msg, null, -1));
    }
  }

  /** Kotlin callers pass only the job; the dispatcher is Dispatchers.IO. */
  public NetworkBoundResource(Job job) {
    this(job, Dispatchers.getIO());
  }

  // a set bit in mask replaces the matching argument with its default: a new job, or Dispatchers.IO
  public NetworkBoundResource(Job job, CoroutineDispatcher coroutineDispatcher, int mask) {
    this((mask & 1) != 0 ? JobKt.Job((Job) null) : job, (mask & 2) != 0 ? Dispatchers.getIO() : coroutineDispatcher);
  }

  public abstract LiveData<ApiResponse<RequestType>> createCall();

  /**
   * The default casts the body straight to ResultType, so subclasses whose types differ must
   * override it.
   */
  public ResultType processResponse(ApiSuccessResponse<RequestType> apiSuccessResponse) {
    Intrinsics.checkNotNullParameter(apiSuccessResponse, "response");
    RequestType body = apiSuccessResponse.body;
    Intrinsics.checkNotNull(body);
    return (ResultType) body;
  }

  /**
   * The default stores nothing and returns at once.
   */
  public Object saveCallResult(ResultType resulttype, Continuation<? super Unit> continuation) {
    return Unit.INSTANCE;
  }

  public final void setResultState(Resource<? extends ResultType> resource) {
    // Equal values are skipped, so observers never get the same Resource twice in a row.
    if (!Intrinsics.areEqual(this.result.getValue(), resource)) {
      this.result.setValue((Resource<ResultType>) (Resource) resource);
    }
  }
}
