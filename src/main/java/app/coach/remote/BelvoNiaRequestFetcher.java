/*
 * One-shot network call for a BelvoNia request: the caller's Job and the IO dispatcher go to the
 * base class, and the request object is held unchanged until createCall sends it through the
 * repository's BelvoNiaApi client.
 */
package app.coach.remote;

import app.model2.NetworkDataSource;

import com.prireren.proguides.networking.request.belvonia.BelvoNiaRequest;
import com.prireren.proguides.networking.response.belvonia.BelvoNiaRequestResponse;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Submits a BelvoNiaRequest through instaProV2Api, which in CoachRepository is a BelvoNiaApi,
 * and returns the response whole.
 */
public final class BelvoNiaRequestFetcher extends NetworkDataSource {
    public final BelvoNiaRequest request;
    public final CoachRepository repo;

    public BelvoNiaRequestFetcher(CoachRepository coachRepository, BelvoNiaRequest belvoNiaRequest, Job scope) {
        super(scope, Dispatchers.getIO());
        this.repo = coachRepository;
        this.request = belvoNiaRequest;
    }

    @Override
    public Object createCall(Continuation continuation) {
        return this.repo.instaProV2Api.createBelvoNiaRequest(this.request, continuation);
    }

    @Override
    public Object processResponse(Object obj, Continuation continuation) {
        // Only a cast happens here: a null response passes through as null, and any other type
        // throws ClassCastException.
        return (BelvoNiaRequestResponse) obj;
    }
}
