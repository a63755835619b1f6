/*
 * Function0 that, on each invoke, asks the BelvoNiaRemoteSource database's report card DAO for a
 * report-card factory, always with the same fixed arguments -1L, true and "async-vod-review".
 */
package app.coach.remote;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AsyncBelvoNiaLambda extends Lambda implements Function0 {
    public final BelvoNiaRemoteSource holder;

    public AsyncBelvoNiaLambda(BelvoNiaRemoteSource belvoNiaRemoteSource) {
        super(0);
        this.holder = belvoNiaRemoteSource;
    }

    @Override
    public Object invoke() {
        return this.holder.db.reportCardDao().getReportCardsFactory(-1L, true, "async-vod-review");
    }
}
