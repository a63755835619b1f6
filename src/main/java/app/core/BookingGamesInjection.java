package app.core;

import app.ui.booking.BookingGamesFragment;

/**
 * The injection of BookingGamesFragment (app.ui.booking.CoachFragmentListener.onCoachChanged), kept
 * apart until that screen compiles. It joins by adding CoachFragmentListener to the interfaces of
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
