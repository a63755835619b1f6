/*
 * Wraps one non-null PusherCoach in an immutable event object; construction throws at once if the
 * coach is null.
 */
package app.coach.model;

import com.prireren.proguides.networking.response.coach.PusherCoach;
import kotlin.jvm.internal.Intrinsics;

public final class PusherCoachEvent {
    public final PusherCoach coach;

    public PusherCoachEvent(PusherCoach pusherCoach) {
        Intrinsics.checkNotNullParameter(pusherCoach, "pusherCoach");
        this.coach = pusherCoach;
    }
}
