package app.network.api2;

import androidx.lifecycle.LiveData;

import app.network.ApiResponse;

import com.prireren.proguides.networking.response.GameResource;
import com.prireren.proguides.networking.response.GameResponse;

import g0.f0.c;
import g0.f0.e;
import g0.f0.f;
import g0.f0.o;

import java.util.List;

public interface GameApi {

    /**
     * The games list has no parameters.
     */
    @f("pg-resources/games")
    LiveData<ApiResponse<List<GameResource>>> getGames();

    @f("user/account/games/get_user_games_status")
    LiveData<ApiResponse<GameResponse>> getUserGamesStatus();

    /**
     * Here active is a String, not a boolean, so the caller supplies its text form.
     */
    @o("user/account/games/set_user_game_status")
    @e
    LiveData<ApiResponse<Void>> setUserGameStatus(@c("active") String active, @c("game") String game);
}
