/*
 * Bridges the activity's context-available callback to its dependency injection, calling inject on
 * the host as soon as a context exists.
 */
package app.coaching.book.insession.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class ActivityContextListener implements OnContextAvailableListener {
    public final BaseInSessionActivity host;

    public ActivityContextListener(BaseInSessionActivity activity) {
        host = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        host.inject();
    }
}
