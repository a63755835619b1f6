package com.prireren.proguides.ui.belvonia.card;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.coach.remote.CoachByIdFetcher;
import app.coach.remote.CoachRepository;
import app.model2.NetworkData;
import app.repository.local.GameRepository;

import belvonia.card.listeners.RecommendationFunction;
import belvonia.card.listeners.SelectValueFunction;
import belvonia.card.listeners.UpdateRecommendationCoroutine;

import com.prireren.proguides.db.Coach;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.networking.response.belvonia.AsyncRecommendation;
import com.prireren.proguides.networking.response.reportcard.ReportCard;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Review card state. reportCardId selects the stored report card (kept current from the report
 * card DAO), coach follows the coach fetch put into coachResult, and game follows gameId, the
 * review's game (its session request's game).
 */
public final class BelvoNiaCardViewModel extends ViewModel {
    public final CoachRepository repository;
    public final GameRepository gameRepository;
    public final MutableLiveData<Long> reportCardId = new MutableLiveData<>();
    public final LiveData<ReportCard> reportCard;
    public final MutableLiveData<NetworkData<Coach>> coachResult = new MutableLiveData<>();
    public final LiveData<Coach> coach;
    public final MutableLiveData<Long> gameId = new MutableLiveData<>();
    public final LiveData<Game> game;

    public BelvoNiaCardViewModel(CoachRepository repository, GameRepository gameRepository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(gameRepository, "gameRepository");
        this.repository = repository;
        this.gameRepository = gameRepository;
        RecommendationFunction cardLookup = new RecommendationFunction(this);
        this.reportCard = Transformations.switchMap(this.reportCardId,
                id -> (LiveData<ReportCard>) cardLookup.apply(id));
        this.coach = Transformations.switchMap(this.coachResult,
                result -> (LiveData<Coach>) SelectValueFunction.INSTANCE.apply(result));
        this.game = Transformations.switchMap(this.gameId, gameRepository::getGameLiveById);
    }

    /** Shows the report card with this id, once. */
    public final void setReportCardId(long id) {
        Long current = this.reportCardId.getValue();
        if (current == null || current.longValue() != id) {
            this.reportCardId.setValue(id);
        }
    }

    /** Fetches the coach by id; coach follows the result. */
    public final void loadCoach(long coachId) {
        this.coachResult.setValue(new CoachByIdFetcher(this.repository, coachId, this.repository.scope).fetch());
    }

    /** Stores the checked state of one of the review's recommendations, off the main thread. */
    public final void updateRecommendation(ReportCard card, AsyncRecommendation recommendation, boolean checked) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new UpdateRecommendationCoroutine(this, card, recommendation, checked, null));
    }
}
