/*
 * Fetches the points balance through the repository's UserApi and writes it into the stored
 * account through AccountDao.
 */
package app.network.resource.account.repository;

import androidx.lifecycle.LiveData;

import app.network.ApiResponse;
import app.network.NetworkBoundResource;

import com.prireren.proguides.networking.response.ProGuidesPoints;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * GET user/resources/pg-points; the balance is saved as the stored account's points.
 */
public final class PointsResource extends NetworkBoundResource<ProGuidesPoints, ProGuidesPoints> {
    public final AccountRepository repository;

    /**
     * The job decides the resource's lifetime, for example AccountRepository's job, which
     * cancelJobs and onDisappear cancel.
     */
    public PointsResource(AccountRepository repository, Job job) {
        super(job, Dispatchers.getIO());
        this.repository = repository;
    }

    @Override
    public LiveData<ApiResponse<ProGuidesPoints>> createCall() {
        return this.repository.userApi.getProGuidesPoints();
    }

    @Override
    public Object saveCallResult(ProGuidesPoints points, Continuation<? super Unit> continuation) {
        // Only the amount field is stored; the write does not suspend, so Unit is returned
        // directly instead of COROUTINE_SUSPENDED.
        this.repository.accountDao.setPoints(points.amount);
        return Unit.INSTANCE;
    }
}
