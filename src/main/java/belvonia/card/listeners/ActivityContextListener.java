/*
 * Hooks dependency injection to the context-available callback, which then calls inject() on the
 * activity passed to the constructor.
 */
package belvonia.card.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class ActivityContextListener implements OnContextAvailableListener {
    public final InjectingActivity activity;

    public ActivityContextListener(InjectingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
