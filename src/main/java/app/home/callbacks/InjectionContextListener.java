/*
 * Listener that triggers its host activity's one-time injection when the context becomes
 * available. The host's injected flag absorbs any repeated callbacks.
 */
package app.home.callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class InjectionContextListener implements OnContextAvailableListener {

    public final InjectableHomeActivity host;

    public InjectionContextListener(InjectableHomeActivity host) {
        this.host = host;
    }

    @Override
    public void onContextAvailable(Context context) {
        host.inject();
    }
}
