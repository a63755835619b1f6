package app.vod.review;

import app.coach.model.EmptyMarkerK;

/**
 * Stateless, so one shared instance serves every caller. Each run hands a fresh EmptyMarkerK on.
 */
public final class PostEventRunnable implements Runnable {
    public static final PostEventRunnable INSTANCE = new PostEventRunnable();

    @Override
    public final void run() {
        e0.a.a.c.b().f(new EmptyMarkerK());
    }
}
