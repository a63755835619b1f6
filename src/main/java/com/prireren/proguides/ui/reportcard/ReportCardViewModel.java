package com.prireren.proguides.ui.reportcard;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.coach.remote.CoachRepository;
import app.model2.NetworkData;
import app.reportcard.listeners2.FieldExtractor;
import app.reportcard.listeners2.ReportCardIdMapper;
import app.repository.local.GameRepository;

import com.prireren.proguides.db.Coach;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.networking.response.reportcard.ReportCard;

import kotlin.jvm.internal.Intrinsics;

/**
 * Report card screen state. ReportCardActivity sets coachId and sessionId from the report card
 * extra and puts the coach fetch into coachResult; coach follows that fetch's data, game is the
 * selected game, and reportCardUpdates follows the stored report card of sessionId.
 * repository and repo are the same CoachRepository (callers read it under both names).
 */
public final class ReportCardViewModel extends ViewModel {
    public final CoachRepository repository;
    public final CoachRepository repo;
    public final GameRepository gameRepository;
    public final MutableLiveData<Long> coachId = new MutableLiveData<>();
    public final MutableLiveData<Long> sessionId = new MutableLiveData<>();
    public final MutableLiveData<NetworkData<Coach>> coachResult = new MutableLiveData<>();
    public final LiveData<Coach> coach;
    public final LiveData<Game> game;
    public final LiveData<ReportCard> reportCardUpdates;

    public ReportCardViewModel(CoachRepository repository, GameRepository gameRepository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(gameRepository, "gameRepository");
        this.repository = repository;
        this.repo = repository;
        this.gameRepository = gameRepository;
        this.coach = Transformations.switchMap(this.coachResult,
                result -> (LiveData<Coach>) FieldExtractor.INSTANCE.apply(result));
        this.game = gameRepository.getSelectedGame();
        ReportCardIdMapper idMapper = new ReportCardIdMapper(this);
        this.reportCardUpdates = Transformations.switchMap(this.sessionId,
                id -> (LiveData<ReportCard>) idMapper.apply(id));
    }
}
