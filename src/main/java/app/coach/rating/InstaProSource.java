package app.coach.rating;

import app.network.api2.CoachApi;

import kotlin.jvm.internal.Intrinsics;

public final class InstaProSource {
    /**
     * This CoachApi is the v2 type, not the app.network.api.CoachApi used by CoachRepository.
     */
    public final CoachApi instaProApi;

    public InstaProSource(CoachApi instaProApi) {
        Intrinsics.checkNotNullParameter(instaProApi, "instaProApi");
        this.instaProApi = instaProApi;
    }
}
