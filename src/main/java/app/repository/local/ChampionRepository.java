/*
 * Contract for reading champions: one by name, synchronously, or all of them as observable
 * LiveData.
 */
package app.repository.local;

import androidx.lifecycle.LiveData;

import com.prireren.proguides.db.Champion;

import java.util.List;

public interface ChampionRepository {
    Champion getChampion(String name);

    LiveData<List<Champion>> getChampions();
}
