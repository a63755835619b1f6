/*
 * Contract for syncing games with the network: fetching the game list and the user's game status
 * as Resource LiveData, sending a new active state for a game, and cancelling all of it.
 */
package app.repository.sync.network;

import androidx.lifecycle.LiveData;

import app.network.Resource;

import com.prireren.proguides.networking.response.GameResource;
import com.prireren.proguides.networking.response.GameResponse;

import java.util.List;

public interface GameNetworkRepository {
    void cancelSync();

    LiveData<Resource<List<GameResource>>> getGameResources();

    LiveData<Resource<GameResponse>> getGameResponse();

    LiveData<Resource<Void>> setActiveGame(String active, String game);
}
