package com.prireren.proguides.ui.belvonia.upload;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.coach.remote.CoachRepository;
import app.coach.remote.CoachSessionFetcher;
import app.model2.NetworkData;
import app.repository.local.ChampionRepository;
import app.repository.local.SmashBrosRepository;
import app.vod.review.ExtractValueFunction;

import com.prireren.proguides.db.Champion;
import com.prireren.proguides.db.SmashBrosCharacter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Player details state: the stored League champions and Smash characters to pick from, and the
 * review languages the server offers for the game
 * (GET requests/vod-reviews/available-languages-by-game/{gameId}).
 */
public final class BelvoNiaPlayerDetailsViewModel extends ViewModel {
    public final CoachRepository repository;
    public final LiveData<List<Champion>> champions;
    public final LiveData<List<SmashBrosCharacter>> smashBrosCharacters;
    public final MutableLiveData<NetworkData<List<String>>> languageResult = new MutableLiveData<>();
    public final LiveData<List<String>> languages;

    public BelvoNiaPlayerDetailsViewModel(CoachRepository repository, ChampionRepository championRepository, SmashBrosRepository smashBrosRepository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(championRepository, "championRepository");
        Intrinsics.checkNotNullParameter(smashBrosRepository, "smashBrosRepository");
        this.repository = repository;
        this.champions = championRepository.getChampions();
        this.smashBrosCharacters = smashBrosRepository.getCharacters();
        this.languages = Transformations.switchMap(this.languageResult,
                result -> (LiveData<List<String>>) ExtractValueFunction.instance.apply(result));
    }

    /** Fetches the languages offered for this game, once per view model. */
    public final void loadLanguages(long gameId) {
        if (this.languageResult.getValue() == null) {
            this.languageResult.setValue(new CoachSessionFetcher(this.repository, gameId, this.repository.scope).fetch());
        }
    }
}
