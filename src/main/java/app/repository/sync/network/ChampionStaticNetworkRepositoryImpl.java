package app.repository.sync.network;

import androidx.lifecycle.LiveData;

import app.db.dao.ChampionDao;
import app.flags.GlobalFlags;
import app.network.ApiResponse;
import app.network.NetworkBoundResource;
import app.network.Resource;
import app.network.api2.LeagueStaticDataApi;

import com.prireren.proguides.networking.response.ChampionStaticData;

import java.util.Map;

import y.Unit;
import y.s.Continuation;
import y.u.c.Intrinsics;

import z.a.CoroutineDispatcher;
import z.a.Dispatchers;
import z.a.w_2;

/**
 * Loads champion static data from LeagueStaticDataApi into ChampionDao. Requests run on this
 * instance's scope and dispatcher.
 */
public final class ChampionStaticNetworkRepositoryImpl implements ChampionStaticNetworkRepository {
    public final ChampionDao championDao;
    public final CoroutineDispatcher dispatcher;
    public final LeagueStaticDataApi leagueApi;
    public final w_2 scope;

    /**
     * With 4 set in defaultsMask the dispatcher argument is never read, so null is allowed there.
     */
    public ChampionStaticNetworkRepositoryImpl(LeagueStaticDataApi leagueApi, ChampionDao championDao, CoroutineDispatcher dispatcher, int defaultsMask) {
        // Bit 4 of the mask selects the default dispatcher
        CoroutineDispatcher coroutineDispatcher = (defaultsMask & 4) != 0 ? Dispatchers.c : dispatcher;
        Intrinsics.e(leagueApi, "leagueApi");
        Intrinsics.e(championDao, "championDao");
        Intrinsics.e(coroutineDispatcher, "coroutineDispatcher");
        this.leagueApi = leagueApi;
        this.championDao = championDao;
        this.dispatcher = coroutineDispatcher;
        // Created once, so cancelSync acts on this same final scope object.
        this.scope = x.i.a.d(null, 1, null);
    }

    @Override
    public void cancelSync() {
        x.i.a.z(this.scope, null, 1, null);
    }

    @Override
    public LiveData<Resource<Map<String, ChampionStaticData>>> getChampionStaticData() {
        final w_2 scope = this.scope;
        final CoroutineDispatcher dispatcher = this.dispatcher;
        return (LiveData<Resource<Map<String, ChampionStaticData>>>) (LiveData) new NetworkBoundResource(scope, dispatcher) {
            @Override
            public LiveData<ApiResponse<Map<String, ChampionStaticData>>> createCall() {
                return ChampionStaticNetworkRepositoryImpl.this.leagueApi.getChampions();
            }

            @Override
            public Object saveCallResult(Object result, Continuation continuation) {
                // The result arrives untyped and is cast to the map type that createCall declares.
                Map map = (Map) result;
                // The flag is set before insertStaticData, so it is already true if the insert
                // throws.
                GlobalFlags.championsLoaded = true;
                ChampionStaticNetworkRepositoryImpl.this.championDao.insertStaticData(map);
                return Unit.a;
            }
        }.asLiveData;
    }
}
