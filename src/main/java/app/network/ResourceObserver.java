/*
 * Observer that NetworkBoundResource attaches to the call's LiveData: on the first ApiResponse it
 * detaches that source and turns the response into the resource's next step.
 */
package app.network;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceObserver implements Observer {
    public final NetworkBoundResource resource;
    public final LiveData apiResponse;

    public ResourceObserver(NetworkBoundResource networkBoundResource, LiveData liveData) {
        this.resource = networkBoundResource;
        this.apiResponse = liveData;
    }

    @Override
    public void onChanged(Object value) {
        NetworkBoundResource networkBoundResource = this.resource;
        LiveData liveData = this.apiResponse;
        ApiResponse apiResponse = (ApiResponse) value;
        Intrinsics.checkNotNullParameter(networkBoundResource, "this$0");
        Intrinsics.checkNotNullParameter(liveData, "$apiResponse");
        // Removing the source first means later values from the same call are never handled.
        networkBoundResource.result.removeSource(liveData);
        if (apiResponse instanceof ApiSuccessResponse) {
            // A body is handed to ProcessResponseCoroutine on the resource's job and dispatcher;
            // if that job is already cancelled, the coroutine does not run and result stays
            // LOADING.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(networkBoundResource.job.plus(networkBoundResource.dispatcher)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProcessResponseCoroutine(networkBoundResource, apiResponse, null));
        } else if (apiResponse instanceof EmptyResponse) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(networkBoundResource.job.plus(Dispatchers.getMain())), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchSuccessContinuation(networkBoundResource, null));
        } else if (apiResponse instanceof ApiErrorResponse) {
            ApiErrorResponse errorResponse = (ApiErrorResponse) apiResponse;
            Intrinsics.checkNotNullParameter(errorResponse.errorMessage, "msg");
            // Errors are set right away, since LiveData calls onChanged on the main thread. Any
            // other value, including null, matches no branch and leaves result unchanged.
            networkBoundResource.setResultState(new Resource<>(Status.ERROR, null, errorResponse.errorMessage, errorResponse.errors, errorResponse.code));
        }
    }
}
