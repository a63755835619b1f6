package app.belvonia.replay.handlers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Runs the activity's injection once its context becomes available.
 */
public class InjectionTrigger implements OnContextAvailableListener {
    public final InjectingActivity activity;

    public InjectionTrigger(InjectingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Repeat calls are ignored through InjectingActivity's injected flag.
        activity.inject();
    }
}
