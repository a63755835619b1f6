/*
 * Reads and updates games in the local database through GameDao. The lists from
 * getLiveGamesFiltered(true) and getLiveGamesByVisibility(true) are queried once in the
 * constructor, and those same LiveData objects are returned on every later call. All other reads
 * go to the DAO on each call. Paged reads come out as a Paging Flow, and status changes are
 * written on a background IO coroutine so the caller never waits for the update.
 */
package app.repository.local;

import androidx.lifecycle.LiveData;

import app.db.dao.GameDao;

import com.prireren.proguides.db.Game;

import java.util.List;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;

public final class GameLocalRepository implements GameRepository {
    public final LiveData<List<Game>> featuredGames;
    public final GameDao gameDao;
    public final LiveData<List<Game>> recentGames;

    public GameLocalRepository(GameDao gameDao) {
        Intrinsics.checkNotNullParameter(gameDao, "gameDao");
        this.gameDao = gameDao;
        // Built once here, so every caller of getFavoriteGames shares this one LiveData instance.
        this.recentGames = gameDao.getLiveGamesFiltered(true);
        this.featuredGames = this.gameDao.getLiveGamesByVisibility(true);
    }

    @Override
    public LiveData<List<Game>> getAllGames() {
        // Returns the list queried by visibility in the constructor, not a fresh query.
        return this.featuredGames;
    }

    @Override
    public LiveData<List<Game>> getFavoriteGames() {
        return this.recentGames;
    }

    @Override
    public Game getGame(long gameId) {
        return this.gameDao.getGameById(gameId);
    }

    @Override
    public LiveData<Game> getGameLiveById(long gameId) {
        return this.gameDao.getLiveGameById(gameId);
    }

    /**
     * Each call creates a new Pager over a new paging source factory, so collectors of separate
     * calls page independently.
     */
    @Override
    public Flow<PagingData<Game>> getGamesPaged() {
        // Pages of 50 games; the remaining config values use their defaults (mask 62)
        return new Pager<>(new PagingConfig(50), this.gameDao.getGamesPagedSource(true).asPagingSourceFactory()).getFlow();
    }

    @Override
    public LiveData<List<Game>> getRecentGames() {
        return this.gameDao.getLiveGamesByLimit(0);
    }

    @Override
    public LiveData<Game> getSelectedGame() {
        return this.gameDao.getLiveGameByPosition(0);
    }

    @Override
    public void setGameStatus(int status, String gameKey) {
        Intrinsics.checkNotNullParameter(gameKey, "gameKey");
        // A new scope on Dispatchers.IO is made on each call and not kept. The method therefore
        // returns before the update runs, nothing here can cancel it, and two quick calls for the
        // same key may finish in either order.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetGameStatusCoroutine(this, status, gameKey, null));
    }

    @Override
    public List<Game> searchGames(String gameName) {
        Intrinsics.checkNotNullParameter(gameName, "gameName");
        // Runs the query on the calling thread and returns a plain list, unlike the LiveData
        // reads.
        return this.gameDao.getGamesByFilter(true, gameName);
    }
}
