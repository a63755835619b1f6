package app.ui.booking;

import app.network.Resource;

import m.s.h0_2;

public final class ResultNoOpObserver implements h0_2 {
    public static final ResultNoOpObserver INSTANCE = new ResultNoOpObserver();

    /**
     * Each value is dropped. Input that is not a Resource fails the cast.
     */
    @Override
    public final void onChanged(Object it) {
        Resource resource = (Resource) it;
        int defaultIndex = BookingGamesFragment.DEFAULT_INDEX;
    }
}
