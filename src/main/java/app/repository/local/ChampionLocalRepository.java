/*
 * Serves champion records from the local database by passing each request straight to ChampionDao,
 * with no caching and no network access.
 */
package app.repository.local;

import androidx.lifecycle.LiveData;

import app.db.dao.ChampionDao;

import com.prireren.proguides.db.Champion;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChampionLocalRepository implements ChampionRepository {
    public final ChampionDao championDao;

    public ChampionLocalRepository(ChampionDao championDao) {
        Intrinsics.checkNotNullParameter(championDao, "championDao");
        this.championDao = championDao;
    }

    @Override
    public Champion getChampion(String name) {
        // A null name is rejected before any DAO query runs.
        Intrinsics.checkNotNullParameter(name, "name");
        return this.championDao.getChampionByName(name);
    }

    @Override
    public LiveData<List<Champion>> getChampions() {
        return this.championDao.getAllChampions();
    }
}
