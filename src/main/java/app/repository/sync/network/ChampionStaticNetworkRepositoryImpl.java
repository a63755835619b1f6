/*
 * Loads champion static data from the league API and writes it into ChampionDao through a
 * NetworkBoundResource, reporting progress as LiveData of Resource. Every resource is built with
 * this instance's one Job and dispatcher, so cancelSync reaches all of them at once.
 */
package app.repository.sync.network;

import java.util.concurrent.CancellationException;

import androidx.lifecycle.LiveData;

import app.db.dao.ChampionDao;
import app.flags.GlobalFlags;
import app.network.ApiResponse;
import app.network.NetworkBoundResource;
import app.network.Resource;
import app.network.api2.LeagueStaticDataApi;

import com.prireren.proguides.networking.response.ChampionStaticData;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class ChampionStaticNetworkRepositoryImpl implements ChampionStaticNetworkRepository {
    public final ChampionDao championDao;
    public final CoroutineDispatcher dispatcher;
    public final LeagueStaticDataApi leagueApi;
    public final Job scope;

    public ChampionStaticNetworkRepositoryImpl(LeagueStaticDataApi leagueApi, ChampionDao championDao, CoroutineDispatcher dispatcher, int defaultsMask) {
        // Bit 4 of the mask selects the default dispatcher
        CoroutineDispatcher coroutineDispatcher = (defaultsMask & 4) != 0 ? Dispatchers.getIO() : dispatcher;
        // The dispatcher is chosen before this check, so a null dispatcher is accepted when the 4
        // bit is set. For example, mask 5 gives 5 & 4 = 4 and uses Dispatchers.IO, while mask 0
        // keeps the argument, which must then be non-null.
        Intrinsics.checkNotNullParameter(leagueApi, "leagueApi");
        Intrinsics.checkNotNullParameter(championDao, "championDao");
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "coroutineDispatcher");
        this.leagueApi = leagueApi;
        this.championDao = championDao;
        this.dispatcher = coroutineDispatcher;
        this.scope = JobKt.Job((Job) null);
    }

    @Override
    public void cancelSync() {
        // A cancelled Job cannot be restarted, so resources built after this call receive an
        // already cancelled Job.
        this.scope.cancel((CancellationException) null);
    }

    @Override
    public LiveData<Resource<Map<String, ChampionStaticData>>> getChampionStaticData() {
        final Job scope = this.scope;
        final CoroutineDispatcher dispatcher = this.dispatcher;
        // A new resource is built on every call. The anonymous subclass is raw, so the double cast
        // is needed to reach the generic return type.
        return (LiveData<Resource<Map<String, ChampionStaticData>>>) (LiveData) new NetworkBoundResource(scope, dispatcher) {
            @Override
            public LiveData<ApiResponse<Map<String, ChampionStaticData>>> createCall() {
                return ChampionStaticNetworkRepositoryImpl.this.leagueApi.getChampions();
            }

            @Override
            public Object saveCallResult(Object result, Continuation continuation) {
                Map map = (Map) result;
                // The flag is set before the insert, so it is true even if insertStaticData
                // throws.
                GlobalFlags.championsLoaded = true;
                ChampionStaticNetworkRepositoryImpl.this.championDao.insertStaticData(map);
                return Unit.INSTANCE;
            }
        }.asLiveData;
    }
}
