/*
 * Holds the database and two coach API clients, read directly by AsyncBelvoNiaLambda; the
 * constructor rejects any null argument.
 */
package app.coach.remote;

import app.network.api2.CoachApi;
import app.network.api2.InstaproApi;

import com.prireren.proguides.db.room.ProGuidesDb;

import kotlin.jvm.internal.Intrinsics;

public final class BelvoNiaRemoteSource {
    public final ProGuidesDb db;
    public final CoachApi instaProApi;
    public final InstaproApi instaProV2Api;

    public BelvoNiaRemoteSource(CoachApi coachApi, InstaproApi instaproApi, ProGuidesDb proGuidesDb) {
        // The CoachApi argument is stored as instaProApi and the InstaproApi argument as
        // instaProV2Api; the null-check messages use those field-style names.
        Intrinsics.checkNotNullParameter(coachApi, "instaproApi");
        Intrinsics.checkNotNullParameter(instaproApi, "instaProV2Api");
        Intrinsics.checkNotNullParameter(proGuidesDb, "proGuidesDb");
        this.instaProApi = coachApi;
        this.instaProV2Api = instaproApi;
        this.db = proGuidesDb;
    }
}
