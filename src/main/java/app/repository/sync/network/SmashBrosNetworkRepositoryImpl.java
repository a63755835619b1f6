package app.repository.sync.network;

import androidx.lifecycle.LiveData;

import app.db.dao.SmashBrosCharacterDao;
import app.network.ApiResponse;
import app.network.NetworkBoundResource;
import app.network.Resource;
import app.network.api2.SmashBrosApi;

import com.prireren.proguides.networking.response.SmashBrosCharacterResponse;

import y.Unit;
import y.s.Continuation;
import y.u.c.Intrinsics;

import z.a.CoroutineDispatcher;
import z.a.Dispatchers;
import z.a.w_2;

/**
 * Fetches the character tier list and stores the whole response through SmashBrosCharacterDao,
 * using this instance's scope and dispatcher.
 */
public final class SmashBrosNetworkRepositoryImpl implements SmashBrosNetworkRepository {
    public final CoroutineDispatcher dispatcher;
    public final SmashBrosApi smashApi;
    public final SmashBrosCharacterDao smashBrosDao;
    public final w_2 scope;

    /**
     * With 4 set in defaultsMask the dispatcher argument is never read, so null is allowed there.
     */
    public SmashBrosNetworkRepositoryImpl(SmashBrosApi smashApi, SmashBrosCharacterDao smashBrosDao, CoroutineDispatcher dispatcher, int defaultsMask) {
        // Bit 4 of the mask selects the default dispatcher
        CoroutineDispatcher coroutineDispatcher = (defaultsMask & 4) != 0 ? Dispatchers.c : dispatcher;
        Intrinsics.e(smashApi, "smashApi");
        Intrinsics.e(smashBrosDao, "smashBrosDao");
        Intrinsics.e(coroutineDispatcher, "coroutineDispatcher");
        this.smashApi = smashApi;
        this.smashBrosDao = smashBrosDao;
        this.dispatcher = coroutineDispatcher;
        // Created once, so cancelSync acts on this same final scope that every later request uses.
        this.scope = x.i.a.d(null, 1, null);
    }

    @Override
    public void cancelSync() {
        x.i.a.z(this.scope, null, 1, null);
    }

    @Override
    public LiveData<Resource<SmashBrosCharacterResponse>> getSmashBrosCharacterResponse() {
        final w_2 scope = this.scope;
        final CoroutineDispatcher dispatcher = this.dispatcher;
        return new NetworkBoundResource(scope, dispatcher) {
            @Override
            public LiveData<ApiResponse<SmashBrosCharacterResponse>> createCall() {
                return SmashBrosNetworkRepositoryImpl.this.smashApi.getSmashBrosCharacterTierList();
            }

            @Override
            public Object saveCallResult(Object result, Continuation continuation) {
                SmashBrosCharacterResponse smashBrosCharacterResponse = (SmashBrosCharacterResponse) result;
                // The response object is inserted as received, with no unpacking here.
                SmashBrosNetworkRepositoryImpl.this.smashBrosDao.insert(smashBrosCharacterResponse);
                return Unit.a;
            }
        }.asLiveData;
    }
}
