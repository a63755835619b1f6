/*
 * Implements SessionDetailRepository by passing every call straight to one of two DAOs: contact
 * details go through ContactDetailsDao keyed by game key, and coach session requests through
 * SessionRequestDao. No caching or mapping happens here, so what a missing key yields is decided
 * by the DAO.
 */
package app.coach.local;

import androidx.lifecycle.LiveData;

import app.model.SessionContactDetail;
import app.db.dao.ContactDetailsDao;
import app.db.dao.SessionRequestDao;

import com.prireren.proguides.networking.response.CoachSessionRequest;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDetailRepositoryImpl implements SessionDetailRepository {
    public final SessionRequestDao coachSessionRequestDao;
    public final ContactDetailsDao sessionDetailDao;

    /**
     * Argument order is contact-details DAO first, session-request DAO second, the reverse of the
     * field order; both must be non-null.
     */
    public SessionDetailRepositoryImpl(ContactDetailsDao contactDetailsDao, SessionRequestDao sessionRequestDao) {
        Intrinsics.checkNotNullParameter(contactDetailsDao, "sessionContactDetailDao");
        Intrinsics.checkNotNullParameter(sessionRequestDao, "coachSessionRequestDao");
        this.sessionDetailDao = contactDetailsDao;
        this.coachSessionRequestDao = sessionRequestDao;
    }

    @Override // app.coach.local.SessionDetailRepository
    public void saveSessionDetail(SessionContactDetail sessionContactDetail) {
        Intrinsics.checkNotNullParameter(sessionContactDetail, "detail");
        this.sessionDetailDao.save(sessionContactDetail);
    }

    @Override // app.coach.local.SessionDetailRepository
    public SessionContactDetail getSessionDetail(String str) {
        Intrinsics.checkNotNullParameter(str, "gameKey");
        // Returns a single value from the DAO, whereas observeSessionDetail hands back the DAO's
        // LiveData for observers instead.
        return this.sessionDetailDao.getByGameKey(str);
    }

    @Override // app.coach.local.SessionDetailRepository
    public LiveData<SessionContactDetail> observeSessionDetail(String str) {
        Intrinsics.checkNotNullParameter(str, "gameKey");
        return this.sessionDetailDao.getLiveByGameKey(str);
    }

    @Override // app.coach.local.SessionDetailRepository
    public LiveData<List<CoachSessionRequest>> observeCoachSessionRequests() {
        return this.coachSessionRequestDao.observeAll();
    }
}
