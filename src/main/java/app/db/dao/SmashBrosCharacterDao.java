/*
 * Declares the character DAO contract: insert takes one response object, getAll returns observable
 * list data, and findByName returns a single entity directly.
 */
package app.db.dao;

import androidx.lifecycle.LiveData;

import com.prireren.proguides.db.SmashBrosCharacter;
import com.prireren.proguides.networking.response.SmashBrosCharacterResponse;

import java.util.List;

public interface SmashBrosCharacterDao {
  void insert(SmashBrosCharacterResponse characters);

  LiveData<List<SmashBrosCharacter>> getAll();

  SmashBrosCharacter findByName(String name);
}
