/*
 * Serves Smash Bros character records from the local database by handing each request directly to
 * SmashBrosCharacterDao; nothing is cached and no network call is made.
 */
package app.repository.local;

import androidx.lifecycle.LiveData;

import app.db.dao.SmashBrosCharacterDao;

import com.prireren.proguides.db.SmashBrosCharacter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SmashBrosLocalRepository implements SmashBrosRepository {
    public final SmashBrosCharacterDao smashBrosDao;

    public SmashBrosLocalRepository(SmashBrosCharacterDao smashBrosDao) {
        Intrinsics.checkNotNullParameter(smashBrosDao, "smashBrosDao");
        this.smashBrosDao = smashBrosDao;
    }

    @Override
    public SmashBrosCharacter getCharacter(String name) {
        // Null names are rejected before the DAO lookup.
        Intrinsics.checkNotNullParameter(name, "name");
        return this.smashBrosDao.findByName(name);
    }

    @Override
    public LiveData<List<SmashBrosCharacter>> getCharacters() {
        // The DAO's LiveData is returned as is, with no transformation added.
        return this.smashBrosDao.getAll();
    }
}
