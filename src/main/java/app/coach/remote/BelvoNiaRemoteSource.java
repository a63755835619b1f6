package app.coach.remote;

import app.client.main.api.v2.CoachApi;
import app.network.api2.InstaproApi;

import com.prireren.proguides.db.room.ProGuidesDb;

import y.u.c.j;

/**
 * Constructor order is CoachApi, InstaproApi, database; the labels name the fields, so
 * "instaproApi" labels the CoachApi argument.
 */
public final class BelvoNiaRemoteSource {
    public final ProGuidesDb db;
    public final CoachApi instaProApi;
    public final InstaproApi instaProV2Api;

    public BelvoNiaRemoteSource(CoachApi coachApi, InstaproApi instaproApi, ProGuidesDb proGuidesDb) {
        j.e(coachApi, "instaproApi");
        j.e(instaproApi, "instaProV2Api");
        j.e(proGuidesDb, "proGuidesDb");
        this.instaProApi = coachApi;
        this.instaProV2Api = instaproApi;
        this.db = proGuidesDb;
    }
}
