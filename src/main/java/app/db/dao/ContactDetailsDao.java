package app.db.dao;

import androidx.lifecycle.LiveData;

import app.model.SessionContactDetail;

public interface ContactDetailsDao {
  void insert(SessionContactDetail detail);

  /**
   * Returns null when no row has this gameKey.
   */
  SessionContactDetail getByGameKey(String gameKey);

  LiveData<SessionContactDetail> getLiveByGameKey(String gameKey);
}
