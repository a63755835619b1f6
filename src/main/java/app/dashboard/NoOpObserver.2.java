/*
 * Shared stateless observer that discards every resource update, for observing a source only to
 * keep it active.
 */
package app.dashboard;

import androidx.lifecycle.Observer;

import app.network.Resource;

public final class NoOpObserver implements Observer<Resource> {
    public static final NoOpObserver INSTANCE = new NoOpObserver();
    @Override
    public final void onChanged(Resource objectResource) {
        // No-op
    }
}
