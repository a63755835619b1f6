package com.prireren.proguides.ui.onboarding;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.coach.session.CoachRepository;
import app.db.dao.AccountDao;
import app.model.UserAccount;
import app.network.Resource;

import com.prireren.proguides.db.Coach;
import com.prireren.proguides.db.Game;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

/**
 * The coaching-credit offer that ends the onboarding: the recommended coaches of the game
 * picked earlier, the user's points and the time left on the offer.
 */
public final class OnBoardingCoachesViewModel extends ViewModel {
    /** How long the offer runs, counted from the first time the screen shows. */
    public static final long OFFER_DURATION = TimeUnit.HOURS.toMillis(24L);

    public final CoachRepository coachRepository;
    public final MutableLiveData<Game> selectedGameData = new MutableLiveData<>();
    public final LiveData<Resource<List<Coach>>> coaches;
    public final LiveData<UserAccount> account;
    /** The game the coaches are shown for; a coach profile opens with selectedGame. */
    public Game game;
    public Game selectedGame;
    /** Milliseconds left on the offer; the countdown takes a second off each tick. */
    public long remainingTime = OFFER_DURATION;
    public Disposable timerDisposable;

    public OnBoardingCoachesViewModel(CoachRepository coachRepository, AccountDao accountDao) {
        Intrinsics.checkNotNullParameter(coachRepository, "coachRepository");
        Intrinsics.checkNotNullParameter(accountDao, "accountDao");
        this.coachRepository = coachRepository;
        this.account = accountDao.getAccountLiveData();
        this.coaches = Transformations.switchMap(this.selectedGameData, game -> {
            Long gameId = game.gameId;
            return coachRepository.getCoachesByGame(gameId == null ? -1L : gameId);
        });
    }

    /** Loads the coaches the first time only, so a recreated screen keeps them. */
    public final void setGame(Game game) {
        this.game = game;
        this.selectedGame = game;
        if (game != null && this.selectedGameData.getValue() == null) {
            this.selectedGameData.setValue(game);
        }
    }

    public final void stopTimer() {
        Disposable disposable = this.timerDisposable;
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        this.timerDisposable = null;
    }

    @Override
    public void onCleared() {
        stopTimer();
    }
}
