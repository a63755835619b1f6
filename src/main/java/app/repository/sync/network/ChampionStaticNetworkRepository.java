/*
 * Contract for loading champion static data, keyed by string, from the network as observable
 * Resource updates, and for cancelling that sync.
 */
package app.repository.sync.network;

import androidx.lifecycle.LiveData;

import app.network.Resource;

import com.prireren.proguides.networking.response.ChampionStaticData;

import java.util.Map;

public interface ChampionStaticNetworkRepository {
    void cancelSync();

    LiveData<Resource<Map<String, ChampionStaticData>>> getChampionStaticData();
}
