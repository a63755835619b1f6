/*
 * Fetches one game's character tier list from a fixed path, returned as a
 * SmashBrosCharacterResponse through LiveData.
 */
package app.network.api2;

import androidx.lifecycle.LiveData;

import app.network.ApiResponse;

import com.prireren.proguides.networking.response.SmashBrosCharacterResponse;

import retrofit2.http.GET;

public interface SmashBrosApi {

    @GET("game-meta/super-smash-bros-ultimate/characters/tier-list")
    LiveData<ApiResponse<SmashBrosCharacterResponse>> getSmashBrosCharacterTierList();
}
