/*
 * Contract for saving and reading session contact details by a string key, either once or as
 * observable LiveData, and for observing all coach session requests.
 */
package app.coach.local;

import androidx.lifecycle.LiveData;

import app.model.SessionContactDetail;

import com.prireren.proguides.networking.response.CoachSessionRequest;

import java.util.List;

public interface SessionDetailRepository {
    SessionContactDetail getSessionDetail(String str);

    LiveData<List<CoachSessionRequest>> observeCoachSessionRequests();

    LiveData<SessionContactDetail> observeSessionDetail(String str);

    void saveSessionDetail(SessionContactDetail sessionContactDetail);
}
