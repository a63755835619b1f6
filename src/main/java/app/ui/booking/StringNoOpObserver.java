/*
 * Stateless observer that discards each emitted string; a value that is not a String fails at the
 * cast.
 */
package app.ui.booking;

import androidx.lifecycle.Observer;

public final class StringNoOpObserver implements Observer {
    public static final StringNoOpObserver INSTANCE = new StringNoOpObserver();

    @Override
    public final void onChanged(Object it) {
        String value = (String) it;
        int defaultIndex = BookingGamesFragment.DEFAULT_INDEX;
    }
}
