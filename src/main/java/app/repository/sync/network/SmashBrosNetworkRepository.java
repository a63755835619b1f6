/*
 * Contract for loading the Smash Bros character tier list from the network as Resource LiveData
 * and for cancelling that sync.
 */
package app.repository.sync.network;

import androidx.lifecycle.LiveData;

import app.network.Resource;

import com.prireren.proguides.networking.response.SmashBrosCharacterResponse;

public interface SmashBrosNetworkRepository {
    void cancelSync();

    LiveData<Resource<SmashBrosCharacterResponse>> getSmashBrosCharacterResponse();
}
