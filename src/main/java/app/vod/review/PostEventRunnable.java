/*
 * Posts a fresh EmptyMarkerK to the default EventBus on every run; one stateless instance serves
 * all callers.
 */
package app.vod.review;

import app.coach.model.EmptyMarkerK;

import org.greenrobot.eventbus.EventBus;

public final class PostEventRunnable implements Runnable {
    public static final PostEventRunnable INSTANCE = new PostEventRunnable();

    @Override
    public final void run() {
        EventBus.getDefault().post(new EmptyMarkerK());
    }
}
