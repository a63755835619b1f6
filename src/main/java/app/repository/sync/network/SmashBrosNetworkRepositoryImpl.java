/*
 * Fetches the Smash Bros character tier list from SmashBrosApi and stores it through
 * SmashBrosCharacterDao, using a NetworkBoundResource that reports progress as LiveData of
 * Resource. Every resource shares this instance's Job and dispatcher, so cancelSync reaches all of
 * them and leaves the Job cancelled for any resource built later.
 */
package app.repository.sync.network;

import java.util.concurrent.CancellationException;

import androidx.lifecycle.LiveData;

import app.db.dao.SmashBrosCharacterDao;
import app.network.ApiResponse;
import app.network.NetworkBoundResource;
import app.network.Resource;
import app.network.api2.SmashBrosApi;

import com.prireren.proguides.networking.response.SmashBrosCharacterResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class SmashBrosNetworkRepositoryImpl implements SmashBrosNetworkRepository {
    public final CoroutineDispatcher dispatcher;
    public final SmashBrosApi smashApi;
    public final SmashBrosCharacterDao smashBrosDao;
    public final Job scope;

    public SmashBrosNetworkRepositoryImpl(SmashBrosApi smashApi, SmashBrosCharacterDao smashBrosDao, CoroutineDispatcher dispatcher, int defaultsMask) {
        // Bit 4 of the mask selects the default dispatcher
        CoroutineDispatcher coroutineDispatcher = (defaultsMask & 4) != 0 ? Dispatchers.getIO() : dispatcher;
        // The dispatcher was picked before this check, so a null argument passes when the 4 bit is
        // set: mask 4 uses Dispatchers.IO, while mask 0 needs a non-null argument.
        Intrinsics.checkNotNullParameter(smashApi, "smashApi");
        Intrinsics.checkNotNullParameter(smashBrosDao, "smashBrosDao");
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "coroutineDispatcher");
        this.smashApi = smashApi;
        this.smashBrosDao = smashBrosDao;
        this.dispatcher = coroutineDispatcher;
        this.scope = JobKt.Job((Job) null);
    }

    @Override
    public void cancelSync() {
        // Cancelling the root Job is permanent for this instance.
        this.scope.cancel((CancellationException) null);
    }

    @Override
    public LiveData<Resource<SmashBrosCharacterResponse>> getSmashBrosCharacterResponse() {
        final Job scope = this.scope;
        final CoroutineDispatcher dispatcher = this.dispatcher;
        // A fresh resource is built on each call; keep the returned LiveData to observe a single
        // load.
        return new NetworkBoundResource(scope, dispatcher) {
            @Override
            public LiveData<ApiResponse<SmashBrosCharacterResponse>> createCall() {
                return SmashBrosNetworkRepositoryImpl.this.smashApi.getSmashBrosCharacterTierList();
            }

            @Override
            public Object saveCallResult(Object result, Continuation continuation) {
                SmashBrosCharacterResponse smashBrosCharacterResponse = (SmashBrosCharacterResponse) result;
                // The whole response object goes to the DAO in one insert call.
                SmashBrosNetworkRepositoryImpl.this.smashBrosDao.insert(smashBrosCharacterResponse);
                return Unit.INSTANCE;
            }
        }.asLiveData;
    }
}
