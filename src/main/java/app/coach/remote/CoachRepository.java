package app.coach.remote;

import app.client.main.api.CoachApi;
import app.network.api.BelvoNiaApi;
import app.db.dao.CoachSink;
import app.db.dao.ReportCardDao;

import y.u.c.j;

import z.a.w_2;

/**
 * Uses app.client.main.api.CoachApi, not the v2 type; fetchers read both API fields directly.
 */
public final class CoachRepository {
    public final CoachSink coachDao;
    public final CoachApi instaProApi;
    public final BelvoNiaApi instaProV2Api;
    public final ReportCardDao reportCardDao;
    public final w_2 scope;

    public CoachRepository(CoachApi coachApi, BelvoNiaApi belvoNiaApi, CoachSink coachSink, ReportCardDao reportCardDao) {
        j.e(coachApi, "instaProApi");
        j.e(belvoNiaApi, "instaProV2Api");
        j.e(coachSink, "coachDao");
        j.e(reportCardDao, "reportCardDao");
        this.instaProApi = coachApi;
        this.instaProV2Api = belvoNiaApi;
        this.coachDao = coachSink;
        this.reportCardDao = reportCardDao;
        this.scope = x.i.a.d(null, 1, null);
    }

    /**
     * Acts only on this repository's scope; fetchers get their scope from callers, not from here.
     */
    public final void cancel() {
        x.i.a.z(this.scope, null, 1, null);
    }
}
