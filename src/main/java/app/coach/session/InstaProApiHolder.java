/*
 * Wraps a single coach API reference and rejects null at construction, so code reading the field
 * can rely on it being set.
 */
package app.coach.session;

import app.network.api2.CoachApi;

import kotlin.jvm.internal.Intrinsics;

public final class InstaProApiHolder {
    public final CoachApi instaProApi;

    public InstaProApiHolder(CoachApi coachApi) {
        Intrinsics.checkNotNullParameter(coachApi, "instaProApi");
        this.instaProApi = coachApi;
    }
}
