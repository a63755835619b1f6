package app.coach.rating;

import app.client.main.api.v2.CoachApi;

import y.u.c.j;

public final class InstaProSource {
    /**
     * This CoachApi is the v2 type, not the app.client.main.api.CoachApi used by CoachRepository.
     */
    public final CoachApi instaProApi;

    public InstaProSource(CoachApi instaProApi) {
        j.e(instaProApi, "instaProApi");
        this.instaProApi = instaProApi;
    }
}
