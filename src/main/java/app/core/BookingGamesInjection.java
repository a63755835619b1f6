package app.core;

import app.ui.booking.BookingGamesFragment;

/**
 * The injection of BookingGamesFragment (app.ui.booking.CoachFragmentListener.onCoachChanged). The component joins it by adding CoachFragmentListener to the interfaces of
 * FragmentComponentImpl with
 * {@code public void onCoachChanged(BookingGamesFragment x) { BookingGamesInjection.inject(this.singletonC, x); }}
 */
public final class BookingGamesInjection {
    private BookingGamesInjection() {
    }

    public static void inject(SingletonComponentImpl s, BookingGamesFragment bookingGamesFragment) {
        bookingGamesFragment.analyticsUtils = s.bookingAnalytics();
    }
}
