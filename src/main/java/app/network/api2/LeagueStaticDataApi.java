/*
 * Loads static champion data for one game as a map from string key to ChampionStaticData,
 * delivered via LiveData.
 */
package app.network.api2;

import androidx.lifecycle.LiveData;

import app.network.ApiResponse;

import com.prireren.proguides.networking.response.ChampionStaticData;

import retrofit2.http.GET;

import java.util.Map;

public interface LeagueStaticDataApi {
    @GET("game-resources/leagueoflegends/static-data/champions")
    LiveData<ApiResponse<Map<String, ChampionStaticData>>> getChampions();
}
