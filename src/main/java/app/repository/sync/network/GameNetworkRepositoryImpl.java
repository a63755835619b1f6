/*
 * Syncs game data between GameApi and GameDao through NetworkBoundResource, with one new resource
 * per call, all sharing this instance's Job and dispatcher. The two fetches store their results in
 * the DAO through saveCallResult, while setActiveGame only sends the request and reports its
 * outcome. cancelSync cancels the shared Job. Because a cancelled Job cannot be reactivated, this
 * also affects resources built afterwards.
 */
package app.repository.sync.network;

import java.util.concurrent.CancellationException;

import androidx.lifecycle.LiveData;

import app.db.dao.GameDao;
import app.network.ApiResponse;
import app.network.NetworkBoundResource;
import app.network.Resource;
import app.network.api2.GameApi;

import com.prireren.proguides.networking.response.GameResource;
import com.prireren.proguides.networking.response.GameResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class GameNetworkRepositoryImpl implements GameNetworkRepository {
    public final CoroutineDispatcher dispatcher;
    public final GameApi gameApi;
    public final GameDao gameDao;
    public final Job scope;

    public GameNetworkRepositoryImpl(GameApi gameApi, GameDao gameDao, CoroutineDispatcher dispatcher, int defaultsMask) {
        // Bit 4 of the mask selects the default dispatcher
        CoroutineDispatcher coroutineDispatcher = (defaultsMask & 4) != 0 ? Dispatchers.getIO() : dispatcher;
        // The dispatcher is chosen before this check. Mask 4 or 6 gives Dispatchers.IO and ignores
        // the argument, while mask 0 or 2 keeps the argument and fails here if it is null.
        Intrinsics.checkNotNullParameter(gameApi, "gameApi");
        Intrinsics.checkNotNullParameter(gameDao, "gameDao");
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "coroutineDispatcher");
        this.gameApi = gameApi;
        this.gameDao = gameDao;
        this.dispatcher = coroutineDispatcher;
        this.scope = JobKt.Job((Job) null);
    }

    @Override
    public void cancelSync() {
        this.scope.cancel((CancellationException) null);
    }

    @Override
    public LiveData<Resource<List<GameResource>>> getGameResources() {
        final Job scope = this.scope;
        final CoroutineDispatcher dispatcher = this.dispatcher;
        // Each call builds a separate resource and LiveData, so callers that want one shared load
        // must keep the returned object.
        return (LiveData<Resource<List<GameResource>>>) (LiveData) new NetworkBoundResource(scope, dispatcher) {
            @Override
            public LiveData<ApiResponse<List<GameResource>>> createCall() {
                return GameNetworkRepositoryImpl.this.gameApi.getGames();
            }

            @Override
            public Object saveCallResult(Object result, Continuation continuation) {
                List list = (List) result;
                GameNetworkRepositoryImpl.this.gameDao.insertGameResources(list);
                return Unit.INSTANCE;
            }
        }.asLiveData;
    }

    @Override
    public LiveData<Resource<GameResponse>> getGameResponse() {
        final Job scope = this.scope;
        final CoroutineDispatcher dispatcher = this.dispatcher;
        // The raw asLiveData is returned without a cast, relying on Java's unchecked conversion
        // from the raw type.
        return new NetworkBoundResource(scope, dispatcher) {
            @Override
            public LiveData<ApiResponse<GameResponse>> createCall() {
                return GameNetworkRepositoryImpl.this.gameApi.getUserGamesStatus();
            }

            @Override
            public Object saveCallResult(Object result, Continuation continuation) {
                GameResponse gameResponse = (GameResponse) result;
                GameNetworkRepositoryImpl.this.gameDao.insertGameResponse(gameResponse);
                return Unit.INSTANCE;
            }
        }.asLiveData;
    }

    @Override
    public LiveData<Resource<Void>> setActiveGame(String active, String game) {
        // Both strings are null-checked up front, so a null never reaches the API call.
        Intrinsics.checkNotNullParameter(active, "active");
        Intrinsics.checkNotNullParameter(game, "game");
        final Job scope = this.scope;
        final CoroutineDispatcher dispatcher = this.dispatcher;
        // Only createCall is overridden, so this resource writes nothing to gameDao. The active
        // and game arguments are captured by the anonymous class and sent on each createCall.
        return new NetworkBoundResource<Void, Void>(scope, dispatcher) {
            @Override
            public LiveData<ApiResponse<Void>> createCall() {
                return GameNetworkRepositoryImpl.this.gameApi.setUserGameStatus(active, game);
            }
        }.asLiveData;
    }
}
