package app.activity;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Keeps the screen that is playing in picture-in-picture, so it can be closed when the screen that
 * owns the app's task goes away. Only a weak reference is kept, so a finished screen is not held.
 */
public final class ActivityFinisher {
    private WeakReference<Activity> activity;

    /**
     * Called by the screen that enters picture-in-picture; null forgets it.
     */
    public final void setActivity(Activity activity) {
        this.activity = activity == null ? null : new WeakReference<>(activity);
    }

    /**
     * Finishes the kept screen, if it is still there, and forgets it.
     */
    public final void finishActivity() {
        Activity current = this.activity == null ? null : this.activity.get();
        this.activity = null;
        if (current != null && !current.isFinishing()) {
            current.finish();
        }
    }
}
