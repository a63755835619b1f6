/*
 * Shared observer that ignores every emitted Resource; only a value of another type would fail, at
 * the cast.
 */
package app.ui.booking;

import app.network.Resource;

import androidx.lifecycle.Observer;

public final class ResultNoOpObserver implements Observer {
    public static final ResultNoOpObserver INSTANCE = new ResultNoOpObserver();

    @Override
    public final void onChanged(Object it) {
        Resource resource = (Resource) it;
        int defaultIndex = BookingGamesFragment.DEFAULT_INDEX;
    }
}
