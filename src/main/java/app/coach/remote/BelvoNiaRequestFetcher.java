package app.coach.remote;

import app.model2.NetworkDataSource;

import com.prireren.proguides.networking.request.belvonia.BelvoNiaRequest;
import com.prireren.proguides.networking.response.belvonia.BelvoNiaRequestResponse;

import z.a.w_2;

/**
 * Submits a BelvoNiaRequest through instaProV2Api, which in CoachRepository is a BelvoNiaApi,
 * and returns the response whole.
 */
public final class BelvoNiaRequestFetcher extends NetworkDataSource {
    public final BelvoNiaRequest request;
    public final CoachRepository repo;

    public BelvoNiaRequestFetcher(CoachRepository coachRepository, BelvoNiaRequest belvoNiaRequest, w_2 scope) {
        super(scope, null, 2);
        this.repo = coachRepository;
        this.request = belvoNiaRequest;
    }

    @Override
    public Object createCall(y.s.d continuation) {
        return this.repo.instaProV2Api.createBelvoNiaRequest(this.request, continuation);
    }

    @Override
    public Object processResponse(Object obj, y.s.d continuation) {
        // The cast checks the type only; nothing is unwrapped.
        return (BelvoNiaRequestResponse) obj;
    }
}
