package app.ui.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.prireren.proguides.R;
import com.prireren.proguides.ui.coaching.book.sessions.CoachingSessionsActivity;
import com.prireren.proguides.ui.home.HomeActivity;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.start.Launcher;
import app.start.SignedIn;

/** Test helpers for the booking jobs (J11 to J15): from Home's Book tab through the screens it opens. */
public final class BookingScreens {
    private BookingScreens() {
    }

    public interface Probe<T> {
        T get();
    }

    /** Signs a new account in, starts the app at Home and taps the Book tab. */
    public static BookingGamesFragment startAtBookTab(String user) {
        SignedIn.newAccount(user, user + "@example.com", "password123");
        HomeActivity home = (HomeActivity) Launcher.start();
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

    /** Starts the activity the app asked for last (which must be of type) and returns it once created and shown. */
    public static <T extends Activity> T follow(Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Taps view, or the nearest of its parents that reacts to taps. */
    public static void tap(View view) {
        View target = view;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        assertTrue("nothing reacts to a tap on " + view, target.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first shown text view under view whose text is text, or null. */
    public static View findText(View view, String text) {
        if (view == null || !view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static View findText(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text);
    }

    /** Runs the main looper until probe gives a value (10 s at most). */
    public static <T> T waitFor(Probe<T> probe) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            T value = probe.get();
            if (value != null) {
                return value;
            }
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
