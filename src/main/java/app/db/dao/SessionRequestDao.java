/*
 * Declares a LiveData view of all coach session requests and a bulk replaceAll for them.
 */
package app.db.dao;

import androidx.lifecycle.LiveData;

import com.prireren.proguides.networking.response.CoachSessionRequest;

import java.util.List;

public interface SessionRequestDao {
    LiveData<List<CoachSessionRequest>> observeAll();

    void replaceAll(List<CoachSessionRequest> requests);
}
