/*
 * Drives Home's Discover tab through its ExploreFragment and reads course titles from the paging
 * adapter's snapshot rather than from views. openDiscover seeds the stored games and taps the tab.
 * awaitTitles polls with waitFor until enough loaded courses exist, and tapCourse builds on
 * awaitTitles to reach one course. The helpers are public static, so other tests can reach the
 * Discover list the same way.
 */
package app.explore.ui;

import static app.start.Screens.awaitText;
import static app.start.Screens.findText;
import static app.start.Screens.tap;
import static app.start.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.prireren.proguides.R;
import com.prireren.proguides.db.Course;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.networking.response.GameResponse;
import com.prireren.proguides.ui.home.HomeActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.LooperMode;

import app.core.SingletonComponentImpl;
import app.start.AppTestRunner;
import app.start.Launcher;
import app.start.SignedIn;
import app.ui.booking.BookingScreens;
import stubserver.StubServer;

/**
 * Home's Discover tab lists the courses of the user's game from the server, newest first,
 * and the sort sheet reorders them (Highest Rated); a game picked on Book lists its courses; the
 * list comes back when the recreated screen shows the tab again (its kept view model is collected anew).
 */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DiscoverTabTest {
    /**
     * Replaced before every test.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = SignedIn.startServer();
    }

    @After
    public void tearDown() {
        SignedIn.stop(server);
    }

    @Test
    public void discoverTabListsTheGamesCoursesAndSortsThem() {
        Activity home = openDiscover();

        // Newest first is the server's default order, so the first course listed is the newer one.
        assertEquals(List.of("Laning Fundamentals", "Advanced Jungle Pathing"), awaitTitles(home, 2));
        assertTrue(Launcher.visibleTexts(home).contains("Laning Fundamentals"));

        // The sort chip shows the current sort label; tapping it opens the options sheet. Idling
        // commits the fragment transaction before the sheet is looked up by its tag in the explore
        // fragment's child manager.
        tap(findText(home.getWindow().getDecorView(), "Newest"));
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) exploreFragment(home).getChildFragmentManager().findFragmentByTag("OPTIONS BOTTOM SHEET");
        // The sheet is a dialog with its own window, so the option is searched in that window's
        // decor view, not in the activity's.
        tap(findText(sheet.getDialog().getWindow().getDecorView(), "Highest Rated"));

        // The changed label shows only that the choice was taken; the list reloads later, so the
        // loop waits up to 10 seconds for the first title to change before the full order is
        // asserted.
        awaitText(home, "Highest Rated");
        long deadline = System.currentTimeMillis() + 10_000;
        while (!awaitTitles(home, 2).get(0).equals("Advanced Jungle Pathing") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of("Advanced Jungle Pathing", "Laning Fundamentals"), awaitTitles(home, 2));
    }

    @Test
    public void gamePickedOnBookListsItsCourses() {
        BookingScreens.openGame(BookingScreens.startAtBookTab("picker"), "Valorant");
        // Waits until the server records the game as active before starting a new Home, so that
        // Discover loads the picked game's courses.
        waitFor(() -> server.state().isActiveGame(server.state().accountId("picker"), "valorant") ? true : null);
        Activity home = Launcher.start();
        home.findViewById(R.id.action_discover).performClick();
        assertEquals(List.of("Crosshair Placement"), awaitTitles(home, 1));
    }

    @Test
    public void discoverTabShowsItsCoursesAgainAfterTheScreenIsRecreated() {
        Activity home = openDiscover();
        assertEquals(List.of("Laning Fundamentals", "Advanced Jungle Pathing"), awaitTitles(home, 2));

        // Leaves Discover before recreate, so the recreated Home does not open on Discover and the
        // tab must be shown again, collecting its kept view model anew.
        home.findViewById(R.id.action_orders).performClick();
        home.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate replaces the activity instance; the one now resumed is the new one, and the old
        // reference no longer shows anything.
        Activity again = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).iterator().next();
        again.findViewById(R.id.action_discover).performClick();

        assertEquals(List.of("Laning Fundamentals", "Advanced Jungle Pathing"), awaitTitles(again, 2));
    }

    /** The titles of the loaded course rows (not placeholders), once there are count of them. */
    public static List<String> awaitTitles(Activity home, int count) {
        // The adapter may be a ConcatAdapter wrapping the CourseAdapter, which courseAdapter
        // unwraps.
        RecyclerView list = exploreFragment(home).requireView().findViewById(R.id.courses_rv);
        return waitFor(count + " courses", () -> {
            List<String> titles = new ArrayList<>();
            for (Course course : courseAdapter(list.getAdapter()).snapshot().getItems()) {
                // Rows still in progress are skipped, so only loaded courses count; returning null
                // keeps waitFor polling. Once count is reached, every loaded title is returned,
                // which can be more than count.
                if (!course.isInProgress()) {
                    titles.add(course.title);
                }
            }
            return titles.size() >= count ? titles : null;
        });
    }

    /**
     * Signs a new account in whose stored games (as the games sync stores them) give League of
     * Legends, with courses, as the active game; starts the app and taps Home's Discover tab.
     */
    public static Activity openDiscover() {
        // newAccount returns the app's component, whose gameDao lets the test store games as the
        // games sync would.
        SingletonComponentImpl app = SignedIn.newAccount("learner", "learner@example.com", "password123");
        Map<String, Game> games = new LinkedHashMap<>();
        Game lol = new Game();
        // active = 1 makes this the user's active game; totalCourses of 2 matches the two courses
        // the tests expect.
        lol.active = 1;
        lol.totalCourses = 2;
        lol.name = "League of Legends";
        games.put("leagueoflegends", lol);
        app.gameDao().insertGameResponse(new GameResponse(games));

        Activity home = Launcher.start();
        assertTrue("shown: " + home.getClass().getName(), home instanceof HomeActivity);
        home.findViewById(R.id.action_discover).performClick();
        return home;
    }

    /** Waits for the Discover list's course titled title, scrolls to it and taps it. */
    public static void tapCourse(Activity home, String title) {
        List<String> titles = awaitTitles(home, 1);
        long deadline = System.currentTimeMillis() + 10_000;
        // Each round waits for one more loaded course than before, so paging brings in further
        // rows until the title appears or 10 seconds pass.
        while (!titles.contains(title) && System.currentTimeMillis() < deadline) {
            titles = awaitTitles(home, titles.size() + 1);
        }
        // The index is shifted by one to give an adapter position; for example, a title at index 2
        // scrolls to position 3.
        int position = 1 + titles.indexOf(title);
        RecyclerView list = exploreFragment(home).requireView().findViewById(R.id.courses_rv);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        // Searches only inside the list, so an equal text elsewhere on screen cannot be tapped.
        tap(findText(list, title));
    }

    private static Fragment exploreFragment(Activity home) {
        for (Fragment fragment : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ExploreFragment) {
                return fragment;
            }
        }
        throw new AssertionError("Discover tab not shown");
    }

    /**
     * Unwraps nested ConcatAdapters depth first and returns the first CourseAdapter found, or null
     * when there is none.
     */
    private static CourseAdapter courseAdapter(RecyclerView.Adapter<?> adapter) {
        if (adapter instanceof CourseAdapter) {
            return (CourseAdapter) adapter;
        }
        if (adapter instanceof ConcatAdapter) {
            for (RecyclerView.Adapter<?> inner : ((ConcatAdapter) adapter).getAdapters()) {
                CourseAdapter found = courseAdapter(inner);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
