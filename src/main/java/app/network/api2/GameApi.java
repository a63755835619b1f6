/*
 * Lists games, reads the user's per-game status and sets it for one game. The setter posts a form
 * and ignores the reply body.
 */
package app.network.api2;

import androidx.lifecycle.LiveData;

import app.network.ApiResponse;

import com.prireren.proguides.networking.response.GameResource;
import com.prireren.proguides.networking.response.GameResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import java.util.List;

public interface GameApi {

    @GET("pg-resources/games")
    LiveData<ApiResponse<List<GameResource>>> getGames();

    @GET("user/account/games/get_user_games_status")
    LiveData<ApiResponse<GameResponse>> getUserGamesStatus();

    /**
     * active is sent as a string, so the caller chooses its exact text; no boolean conversion
     * happens here.
     */
    @POST("user/account/games/set_user_game_status")
    @FormUrlEncoded
    LiveData<ApiResponse<Void>> setUserGameStatus(@Field("active") String active, @Field("game") String game);
}
