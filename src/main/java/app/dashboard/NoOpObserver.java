/*
 * Shared observer that only casts each value to Resource and discards it; a value of any other
 * type would throw.
 */
package app.dashboard;

import app.network.Resource;

public final class NoOpObserver implements androidx.lifecycle.Observer {
    public static final NoOpObserver INSTANCE = new NoOpObserver();

    @Override
    public final void onChanged(Object obj) {
        // The result is ignored.
        Resource resource = (Resource) obj;
    }
}
