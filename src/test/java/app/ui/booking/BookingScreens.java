package app.ui.booking;

import static app.start.Screens.findText;
import static app.start.Screens.follow;
import static app.start.Screens.tap;
import static app.start.Screens.waitFor;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.prireren.proguides.R;
import com.prireren.proguides.ui.coaching.book.sessions.CoachingSessionsActivity;
import com.prireren.proguides.ui.home.HomeActivity;

import app.start.Launcher;
import app.start.SignedIn;

/** Test helpers for booking: from Home's Book tab through the screens it opens. */
public final class BookingScreens {
    private BookingScreens() {
    }

    /** Signs a new account in, starts the app at Home and taps the Book tab. */
    public static BookingGamesFragment startAtBookTab(String user) {
        SignedIn.newAccount(user, user + "@example.com", "password123");
        return bookTab((HomeActivity) Launcher.start());
    }

    /** At Home: taps the Book tab. */
    public static BookingGamesFragment bookTab(HomeActivity home) {
        BottomNavigationView tabs = home.findViewById(R.id.proguides_tabs);
        tabs.findViewById(R.id.action_instapro).performClick();
        return waitFor(() -> {
            for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof BookingGamesFragment && fragment.isVisible()) {
                    return (BookingGamesFragment) fragment;
                }
            }
            return null;
        });
    }

    /** From the Book tab: taps the game named name and follows to its coaching screen. */
    public static CoachingSessionsActivity openGame(BookingGamesFragment book, String name) {
        tap(waitFor(() -> findText(book.getView(), name)));
        return follow(CoachingSessionsActivity.class);
    }
}
