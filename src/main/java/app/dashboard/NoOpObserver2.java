/*
 * An observer that casts each value to Resource and does nothing else; one shared INSTANCE is
 * provided.
 */
package app.dashboard;

import androidx.lifecycle.Observer;

import app.network.Resource;

public final class NoOpObserver2 implements Observer {
    public static final NoOpObserver2 INSTANCE = new NoOpObserver2();

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
    }
}
