package app.coach.model;

import com.prireren.proguides.networking.response.coach.PusherCoach;

/**
 * Wraps one PusherCoach, keeping the same reference without copying it.
 */
public final class PusherCoachEvent {
    public final PusherCoach coach;

    public PusherCoachEvent(PusherCoach pusherCoach) {
        y.u.c.j.e(pusherCoach, "pusherCoach");
        this.coach = pusherCoach;
    }
}
