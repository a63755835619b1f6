package app.db.dao;

import androidx.lifecycle.LiveData;

import com.prireren.proguides.db.Champion;
import com.prireren.proguides.networking.response.ChampionStaticData;

import java.util.List;
import java.util.Map;

/**
 * Data Access Object for the champions table.
 */
public interface ChampionDao {

    /**
     * Gets the champion with this name, or null.
     */
    Champion getChampionByName(String name);

    /**
     * Observes all champions, by name.
     */
    LiveData<List<Champion>> getAllChampions();

    /**
     * Saves champion static data keyed by champion id within a transaction; stored champions keep
     * their statistics.
     */
    void insertStaticData(Map<String, ChampionStaticData> staticData);
}
