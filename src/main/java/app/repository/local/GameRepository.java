/*
 * Contract for local game data: observable lists and single games as LiveData, a blocking lookup
 * and search, a Paging flow, and a status update that returns nothing for the caller to await.
 */
package app.repository.local;

import androidx.lifecycle.LiveData;

import com.prireren.proguides.db.Game;

import java.util.List;

import androidx.paging.PagingData;

import kotlinx.coroutines.flow.Flow;

public interface GameRepository {
    LiveData<List<Game>> getAllGames();

    LiveData<List<Game>> getFavoriteGames();

    Game getGame(long gameId);

    LiveData<Game> getGameLiveById(long gameId);

    Flow<PagingData<Game>> getGamesPaged();

    LiveData<List<Game>> getRecentGames();

    LiveData<Game> getSelectedGame();

    void setGameStatus(int status, String gameKey);

    List<Game> searchGames(String gameName);
}
