package app.db.dao;

import androidx.lifecycle.LiveData;

import com.prireren.proguides.networking.response.scheduling.ScheduledSession;

import java.util.List;

/**
 * Data Access Object for the scheduled_sessions table.
 */
public interface ScheduledSessionDao {

    /**
     * Replaces the stored sessions with the given ones, copying each coach's status from its
     * request, within a transaction.
     */
    void insertSessions(List<ScheduledSession> sessions);

    /**
     * Observes all stored sessions, earliest start first.
     */
    LiveData<List<ScheduledSession>> getSessions();
}
