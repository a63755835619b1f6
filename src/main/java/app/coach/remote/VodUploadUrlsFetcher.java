/*
 * Requests upload URLs for the stored coachId from the repository's CoachApi, always with the
 * format string "mp4", and returns only the data field of the UploadUrlsResponse; the caller's Job
 * and the IO dispatcher go to the base class.
 */
package app.coach.remote;

import app.model2.NetworkDataSource;

import com.prireren.proguides.networking.response.belvonia.UploadUrlsResponse;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class VodUploadUrlsFetcher extends NetworkDataSource {
    public final long coachId;
    public final CoachRepository repo;

    public VodUploadUrlsFetcher(CoachRepository coachRepository, long coachId, Job scope) {
        super(scope, Dispatchers.getIO());
        this.repo = coachRepository;
        this.coachId = coachId;
    }

    @Override
    public Object createCall(Continuation continuation) {
        return this.repo.instaProApi.getVodUploadUrls(this.coachId, "mp4", continuation);
    }

    @Override
    public Object processResponse(Object obj, Continuation continuation) {
        // A null response throws NullPointerException here.
        return ((UploadUrlsResponse) obj).data;
    }
}
