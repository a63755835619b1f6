package com.prireren.proguides.ui.onboarding;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.network.Resource;
import app.repository.local.GameRepository;
import app.repository.sync.network.GameNetworkRepository;

import com.prireren.proguides.db.Game;
import com.prireren.proguides.networking.response.GameResponse;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The onboarding game picker: the games in the local store, kept fresh by a sync of the
 * user's games from the server.
 */
public final class OnBoardingGamesViewModel extends ViewModel {
    public final GameRepository gameRepository;
    public final GameNetworkRepository gameNetworkRepository;
    /** The games shown for picking; the store updates it when the sync below saves. */
    public final LiveData<List<Game>> games;
    /** The sync itself; it runs while observed and saves into the store. */
    public final LiveData<Resource<GameResponse>> gamesSync;

    public OnBoardingGamesViewModel(GameRepository gameRepository, GameNetworkRepository gameNetworkRepository) {
        Intrinsics.checkNotNullParameter(gameRepository, "gameRepository");
        Intrinsics.checkNotNullParameter(gameNetworkRepository, "gameNetworkRepository");
        this.gameRepository = gameRepository;
        this.gameNetworkRepository = gameNetworkRepository;
        this.games = gameRepository.getAllGames();
        this.gamesSync = gameNetworkRepository.getGameResponse();
    }
}
