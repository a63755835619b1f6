/*
 * Gathers the coach API clients, a coach sink and the report card DAO, plus a root Job whose
 * lifetime cancel() ends; every fetcher in this package takes the repository as its first
 * argument.
 */
package app.coach.remote;

import app.network.api.CoachApi;
import app.network.api.BelvoNiaApi;
import app.db.dao.CoachSink;
import app.db.dao.ReportCardDao;

import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Uses app.network.api.CoachApi, not the v2 type; fetchers read both API fields directly.
 */
public final class CoachRepository {
    public final CoachSink coachDao;
    public final CoachApi instaProApi;
    public final BelvoNiaApi instaProV2Api;
    public final ReportCardDao reportCardDao;
    public final Job scope;

    public CoachRepository(CoachApi coachApi, BelvoNiaApi belvoNiaApi, CoachSink coachSink, ReportCardDao reportCardDao) {
        Intrinsics.checkNotNullParameter(coachApi, "instaProApi");
        Intrinsics.checkNotNullParameter(belvoNiaApi, "instaProV2Api");
        Intrinsics.checkNotNullParameter(coachSink, "coachDao");
        Intrinsics.checkNotNullParameter(reportCardDao, "reportCardDao");
        this.instaProApi = coachApi;
        this.instaProV2Api = belvoNiaApi;
        this.coachDao = coachSink;
        this.reportCardDao = reportCardDao;
        // Created with no parent, so cancelling some other Job does not cancel this one.
        this.scope = JobKt.Job((Job) null);
    }

    /**
     * Cancels scope with no cause; cancelling a Job also cancels its children, and a cancelled Job
     * stays cancelled, so any coroutine later started under it is cancelled at once.
     */
    public final void cancel() {
        this.scope.cancel((CancellationException) null);
    }
}
