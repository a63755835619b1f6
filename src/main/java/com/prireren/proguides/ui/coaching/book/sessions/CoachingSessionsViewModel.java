package com.prireren.proguides.ui.coaching.book.sessions;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.coach.session.CoachRepository;
import app.db.dao.AccountDao;
import app.model.UserAccount;
import app.network.Resource;
import app.repository.local.GameRepository;
import app.repository.sync.network.GameNetworkRepository;
import app.ui.booking.BookingQuery;

import com.prireren.proguides.db.Game;
import com.prireren.proguides.networking.response.CoachingSession;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * A game's coaching screen (CoachingSessionsActivity): the game in the header, kept fresh from the
 * local store, the game's session types, the active game on the server and the user's points and
 * Pro state.
 */
public final class CoachingSessionsViewModel extends ViewModel {
    public final CoachRepository coachRepository;
    public final GameNetworkRepository gameNetworkRepository;
    public final GameRepository gameRepository;
    /** What the screen was opened for: the game and, from a coach profile, the coach. */
    public final MutableLiveData<BookingQuery> bookingQuery = new MutableLiveData<>();
    /** The game of the query, then each update of it in the local store (coach counts). */
    public final MediatorLiveData<Game> game = new MediatorLiveData<>();
    /** Set once for the game's own screen (no coach); starts the two requests below. */
    public final MutableLiveData<String> selectedGameKey = new MutableLiveData<>();
    /** The game's session types; the activity groups them into tabs. */
    public final LiveData<Resource<List<CoachingSession>>> sessionsData;
    /** Marks the game as the user's active game on the server. */
    public final LiveData<Resource<Void>> activeGame;
    public final LiveData<UserAccount> account;

    public CoachingSessionsViewModel(CoachRepository coachRepository, GameNetworkRepository gameNetworkRepository,
                                     GameRepository gameRepository, AccountDao accountDao) {
        Intrinsics.checkNotNullParameter(coachRepository, "coachRepository");
        Intrinsics.checkNotNullParameter(gameNetworkRepository, "gameNetworkRepository");
        Intrinsics.checkNotNullParameter(gameRepository, "gameRepository");
        Intrinsics.checkNotNullParameter(accountDao, "accountDao");
        this.coachRepository = coachRepository;
        this.gameNetworkRepository = gameNetworkRepository;
        this.gameRepository = gameRepository;
        this.account = accountDao.getAccountLiveData();
        LiveData<Game> storedGame = Transformations.switchMap(this.bookingQuery, query -> {
            Long gameId = query.game.gameId;
            return gameRepository.getGameLiveById(gameId == null ? -1L : gameId);
        });
        this.game.addSource(this.bookingQuery, query -> this.game.setValue(query.game));
        // A game not in the store yet keeps the one the screen was opened with.
        this.game.addSource(storedGame, stored -> {
            if (stored != null) {
                this.game.setValue(stored);
            }
        });
        this.sessionsData = Transformations.switchMap(this.selectedGameKey, coachRepository::getSessionsByGame);
        this.activeGame = Transformations.switchMap(this.selectedGameKey, gameKey -> gameNetworkRepository.setActiveGame("1", gameKey));
    }

    @Override
    public void onCleared() {
        this.gameNetworkRepository.cancelSync();
        super.onCleared();
    }
}
