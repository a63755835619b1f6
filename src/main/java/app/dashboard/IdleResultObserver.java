/*
 * Observer that accepts resource updates and ignores them, for observing a LiveData only to keep
 * it active.
 */
package app.dashboard;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.network.Resource;

public final class IdleResultObserver implements Observer<Resource> {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final IdleResultObserver INSTANCE = new IdleResultObserver();
    @Override
    public final void onChanged(@Nullable Resource resource) {
        // NOP
    }
}
