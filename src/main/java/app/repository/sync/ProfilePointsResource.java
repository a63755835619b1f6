/*
 * Network data source that fetches the user's points through UserRepository's game API and saves
 * the amount through its AccountDao.
 */
package app.repository.sync;

import app.model2.NetworkDataSource;

import com.prireren.proguides.networking.response.ProGuidesPoints;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Job;

public final class ProfilePointsResource extends NetworkDataSource {
    public final UserRepository repository;

    public ProfilePointsResource(UserRepository userRepository, Job job) {
        super(job, null, 2);
        this.repository = userRepository;
    }

    @Override
    public Object createCall(Continuation continuation) {
        return this.repository.gameApi.getUserPoints(continuation);
    }

    @Override
    public Object processResponse(Object response, Continuation continuation) {
        ProGuidesPoints proGuidesPoints = (ProGuidesPoints) response;
        // Only the amount field is stored, but the whole response object is still returned, so the
        // caller sees every field.
        this.repository.accountDao.setPoints(proGuidesPoints.amount);
        return proGuidesPoints;
    }
}
