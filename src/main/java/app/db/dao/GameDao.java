/*
 * Declares the game data-access operations: lookups by id or adapter position, LiveData and paged
 * sources filtered by an isPro flag, rank and coach-result updates, and bulk inserts of network
 * game responses.
 */
package app.db.dao;

import androidx.lifecycle.LiveData;

import com.prireren.proguides.db.Game;
import com.prireren.proguides.networking.response.Capabilities;
import com.prireren.proguides.networking.response.CoachResult;
import com.prireren.proguides.networking.response.GameResource;
import com.prireren.proguides.networking.response.GameResponse;
import com.prireren.proguides.networking.response.coach.InstaproGame;

import java.util.List;
import androidx.paging.DataSource;

public interface GameDao {
    Game getGameById(long gameId);

    LiveData<Game> getLiveGameById(long gameId);

    boolean hasCapabilities(Capabilities capabilities);

    /**
     * The game id is a String here, while getGameById and getLiveGameById take a long, so callers
     * must convert between the two forms.
     */
    void updateGameRank(int rank, String gameId);

    List<Game> getGamesByFilter(boolean isPro, String queryString);

    LiveData<List<Game>> getLiveGamesFiltered(boolean isPro);

    DataSource.Factory<Integer, Game> getGamesPagedSource(boolean isPro);

    LiveData<List<Game>> getLiveGamesByVisibility(boolean isPro);

    LiveData<List<Game>> getLiveGamesByLimit(int limit);

    LiveData<Game> getLiveGameByPosition(int adapterPosition);

    void insertGameResources(List<GameResource> gameResources);

    void insertGameResponse(GameResponse gameResponse);

    void updateCoachResult(String gameId, CoachResult coachResult);

    void insertInstaproGames(List<InstaproGame> instaproGameList);
}
