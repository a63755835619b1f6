package app.ui.booking;

import m.s.h0_2;

public final class StringNoOpObserver implements h0_2 {
    public static final StringNoOpObserver INSTANCE = new StringNoOpObserver();

    /**
     * Each value is dropped. Input that is not a String fails the cast.
     */
    @Override
    public final void onChanged(Object it) {
        String value = (String) it;
        int defaultIndex = BookingGamesFragment.DEFAULT_INDEX;
    }
}
