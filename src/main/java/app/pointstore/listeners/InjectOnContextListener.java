/*
 * Calls the host activity's inject method when the activity's context becomes available;
 * InjectableActivity registers it in its constructor.
 */
package app.pointstore.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class InjectOnContextListener implements OnContextAvailableListener {
    public final InjectableActivity host;

    public InjectOnContextListener(final InjectableActivity host) {
        this.host = host;
    }

    @Override
    public void onContextAvailable(final Context context) {
        // The context argument is not used; the callback is only a signal to run injection.
        this.host.inject();
    }
}
