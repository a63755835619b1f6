package com.prireren.proguides.ui.belvonia.upload;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.coach.remote.CoachRepository;
import app.coach.remote.CoachSessionFetcher;
import app.constants.GameKey;
import app.model2.NetworkData;
import app.repository.local.ChampionRepository;
import app.repository.local.SmashBrosRepository;
import app.repository.sync.network.ChampionStaticNetworkRepository;
import app.repository.sync.network.SmashBrosNetworkRepository;
import app.vod.review.ExtractValueFunction;

import com.prireren.proguides.db.Champion;
import com.prireren.proguides.db.SmashBrosCharacter;

import java.util.List;
import java.util.function.Supplier;

import kotlin.jvm.internal.Intrinsics;

/**
 * Player details state: the stored League champions and Smash characters to pick from (for the
 * screen's game, fetched and stored through the repositories Home uses while none are stored),
 * and the review languages the server offers for the game
 * (GET requests/vod-reviews/available-languages-by-game/{gameId}).
 */
public final class BelvoNiaPlayerDetailsViewModel extends ViewModel {
    public final CoachRepository repository;
    public final LiveData<List<Champion>> champions;
    public final LiveData<List<SmashBrosCharacter>> smashBrosCharacters;
    public final MutableLiveData<NetworkData<List<String>>> languageResult = new MutableLiveData<>();
    public final LiveData<List<String>> languages;
    /** The key of the screen's game, set before the lists are observed. */
    public String gameKey;

    public BelvoNiaPlayerDetailsViewModel(CoachRepository repository, ChampionRepository championRepository, SmashBrosRepository smashBrosRepository,
                                          ChampionStaticNetworkRepository championNetworkRepository, SmashBrosNetworkRepository smashBrosNetworkRepository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(championRepository, "championRepository");
        Intrinsics.checkNotNullParameter(smashBrosRepository, "smashBrosRepository");
        Intrinsics.checkNotNullParameter(championNetworkRepository, "championNetworkRepository");
        Intrinsics.checkNotNullParameter(smashBrosNetworkRepository, "smashBrosNetworkRepository");
        this.repository = repository;
        this.champions = storedOrFetched(championRepository.getChampions(), GameKey.leagueOflegends, championNetworkRepository::getChampionStaticData);
        this.smashBrosCharacters = storedOrFetched(smashBrosRepository.getCharacters(), GameKey.superSmashBros, smashBrosNetworkRepository::getSmashBrosCharacterResponse);
        this.languages = Transformations.switchMap(this.languageResult,
                result -> (LiveData<List<String>>) ExtractValueFunction.instance.apply(result));
    }

    /** The stored list; for the game of key, while none is stored, fetched once (the fetch stores it). */
    private <T> LiveData<List<T>> storedOrFetched(LiveData<List<T>> stored, GameKey key, Supplier<LiveData<?>> fetch) {
        MediatorLiveData<List<T>> result = new MediatorLiveData<>();
        boolean[] fetching = {false};
        result.addSource(stored, list -> {
            result.setValue(list);
            if ((list == null || list.isEmpty()) && !fetching[0] && key.getGameKey().equals(this.gameKey)) {
                fetching[0] = true;
                result.addSource(fetch.get(), ignored -> { });
            }
        });
        return result;
    }

    /** Fetches the languages offered for this game, once per view model. */
    public final void loadLanguages(long gameId) {
        if (this.languageResult.getValue() == null) {
            this.languageResult.setValue(new CoachSessionFetcher(this.repository, gameId, this.repository.scope).fetch());
        }
    }
}
