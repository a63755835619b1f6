package app.db.dao;

import androidx.lifecycle.LiveData;

import app.model.SessionContactDetail;

public interface ContactDetailsDao {
  void save(SessionContactDetail detail);

  /**
   * Returns null when no row has this gameKey.
   */
  SessionContactDetail getByGameKey(String gameKey);

  LiveData<SessionContactDetail> getLiveByGameKey(String gameKey);

  /**
   * Deletes the contact details of every game.
   */
  void deleteAll();
}
