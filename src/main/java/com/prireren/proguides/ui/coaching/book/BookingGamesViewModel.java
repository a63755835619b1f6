/*
 * Holds the booking screen's game state: the paged and full game lists from the local store, and
 * two triggers that call the network repository. Setting gameId, also named selectedGame, makes
 * the network repository mark that game active. Setting gameResourcesTrigger, also named
 * refreshTrigger, fetches the game resources again. Each switchMap drops the previous call's
 * LiveData when a new value arrives.
 */
package com.prireren.proguides.ui.coaching.book;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.repository.local.GameRepository;
import app.repository.sync.network.GameNetworkRepository;
import app.network.Resource;
import app.ui.base.Event;

import com.prireren.proguides.db.Game;
import com.prireren.proguides.networking.response.CoachData;
import com.prireren.proguides.networking.response.GameResource;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.paging.PagingData;

import kotlinx.coroutines.flow.Flow;

public final class BookingGamesViewModel extends ViewModel {
    public final GameRepository gameLocalDataSource;
    public final GameNetworkRepository gameRepository;
    public final LiveData<List<Game>> games;
    public final Flow<PagingData<Game>> gamesFlow;
    public final LiveData<Resource<Void>> gameLookup;
    public final MutableLiveData<String> gameId;
    public final MutableLiveData<Event<Pair<CoachData, Game>>> bookingRequest;
    public final MutableLiveData<String> gameKey;
    public final MutableLiveData<Unit> gameResourcesTrigger;
    public final LiveData<Resource<List<GameResource>>> gameResources;
    /** The local game store, which also keeps each game's active status. */
    public final GameRepository repository;
    /** The game picked on the booking screen; the same LiveData as gameId, so setting it sets the active game. */
    public final MutableLiveData<String> selectedGame;
    /** Pull-to-refresh; the same LiveData as gameResourcesTrigger, so it fetches the games again. */
    public final MutableLiveData<Unit> refreshTrigger;

    public BookingGamesViewModel(GameNetworkRepository gameRepositoryV2, GameRepository gameLocalDataSource) {
        super();
        Intrinsics.checkNotNullParameter(gameRepositoryV2, "gameRepositoryV2");
        Intrinsics.checkNotNullParameter(gameLocalDataSource, "gameLocalDataSource");
        this.gameRepository = gameRepositoryV2;
        this.gameLocalDataSource = gameLocalDataSource;
        // The local store is kept under two names, gameLocalDataSource and repository; both refer
        // to the same object.
        this.repository = gameLocalDataSource;
        // Both lists are read once from the local store here and never rebuilt, so they stay tied
        // to the store passed in.
        gamesFlow = gameLocalDataSource.getGamesPaged();
        LiveData<List<Game>> allGames = gameLocalDataSource.getAllGames();
        games = allGames;
        bookingRequest = new MutableLiveData<>();
        gameKey = new MutableLiveData<>();
        MutableLiveData<String> mut3 = new MutableLiveData<>();
        gameId = mut3;
        selectedGame = mut3;
        // Each id set here calls setActiveGame with "1" and that id. switchMap moves gameLookup to
        // the newest call's LiveData, so results of an earlier pick stop arriving. A null id
        // throws in the check.
        LiveData<Resource<Void>> mapped3 = Transformations.switchMap(
            mut3,
                input -> {
                    Intrinsics.checkNotNullExpressionValue(input, "it");
                    return gameRepositoryV2.setActiveGame("1", input);
                });
        Intrinsics.checkNotNullExpressionValue(mapped3, "Transformations.switchMap(this) { transform(it) }");
        gameLookup = mapped3;
        MutableLiveData<Unit> mut2 = new MutableLiveData<>();
        gameResourcesTrigger = mut2;
        refreshTrigger = mut2;
        // The Unit value carries nothing; any setValue, even a repeated one, starts a new
        // getGameResources call while gameResources is observed.
        LiveData<Resource<List<GameResource>>> mapped2 = Transformations.switchMap(
            mut2,
                input -> gameRepositoryV2.getGameResources());
        Intrinsics.checkNotNullExpressionValue(mapped2, "Transformations.switchMap(this) { transform(it) }");
        gameResources = mapped2;
    }

    @Override
    public void onCleared() {
        // Stops the network repository's sync before the base class's own clearing runs.
        gameRepository.cancelSync();
        super.onCleared();
    }
}
