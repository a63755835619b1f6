package app.network.api2;

import androidx.lifecycle.LiveData;

import app.network.ApiResponse;

import com.prireren.proguides.networking.response.ChampionStaticData;

import g0.f0.f;

import java.util.Map;

public interface LeagueStaticDataApi {
    /**
     * Champions come back as a map keyed by a String.
     */
    @f("game-resources/leagueoflegends/static-data/champions")
    LiveData<ApiResponse<Map<String, ChampionStaticData>>> getChampions();
}
