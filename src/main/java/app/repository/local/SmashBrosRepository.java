/*
 * Contract for reading Smash Bros characters: one by name, synchronously, or all of them as
 * observable LiveData.
 */
package app.repository.local;

import androidx.lifecycle.LiveData;

import com.prireren.proguides.db.SmashBrosCharacter;

import java.util.List;

public interface SmashBrosRepository {
    SmashBrosCharacter getCharacter(String name);

    LiveData<List<SmashBrosCharacter>> getCharacters();
}
