package app.network;

import androidx.lifecycle.LiveData;

import m.s.h0_2;

import z.a.m2.o;

import y.u.c.j;

/**
 * Turns each ApiResponse emitted by the call into a state on the resource.
 */
public final class ResourceObserver implements h0_2 {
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
        j.e(networkBoundResource, "this$0");
        j.e(liveData, "$apiResponse");
        // Runs on every emission, before the branches on the response type.
        networkBoundResource.result.b(liveData);
        // Success is handled in ProcessResponseCoroutine under the resource's own job and
        // dispatcher. A null value or any other subtype leaves the state unchanged.
        if (apiResponse instanceof ApiSuccessResponse) {
            x.i.a.C0(x.i.a.c(networkBoundResource.job.plus(networkBoundResource.dispatcher)), null, null, new ProcessResponseCoroutine(networkBoundResource, apiResponse, null), 3, null);
        } else if (apiResponse instanceof EmptyResponse) {
            // An empty response still ends as SUCCESS, with null data.
            x.i.a.C0(x.i.a.c(networkBoundResource.job.plus(o.c)), null, null, new FetchSuccessContinuation(networkBoundResource, null), 3, null);
        } else if (apiResponse instanceof ApiErrorResponse) {
            ApiErrorResponse errorResponse = (ApiErrorResponse) apiResponse;
            j.e(errorResponse.errorMessage, "msg");
            networkBoundResource.setResultState(new Resource<>(Status.ERROR, null, errorResponse.errorMessage, errorResponse.errors, errorResponse.code));
        }
    }
}
