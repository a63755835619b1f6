/*
 * Drives a game's coaching screen under Robolectric against a StubServer that each test starts and
 * the @After method stops. Each test opens League of Legends from the Book tab as a fresh account
 * and then polls with waitFor, because the looper is paused and loads arrive asynchronously. The
 * first test checks the coach list order, a status change pushed from the server, the Sessions tab
 * and Learn more. The second checks that Learn more still shows VOD Review after recreation. The
 * names and rowOf helpers read the coaches adapter and climb from a found text view to its list
 * row.
 */
package com.prireren.proguides.ui.coaching.book.sessions;

import static app.start.Screens.findText;
import static app.start.Screens.follow;
import static app.start.Screens.launch;
import static app.start.Screens.tap;
import static app.start.Screens.waitFor;
import static app.ui.booking.BookingScreens.openGame;
import static app.ui.booking.BookingScreens.startAtBookTab;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.prireren.proguides.R;
import com.prireren.proguides.ui.coaching.book.learnmore.LearnMoreActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import app.coaches.sessions.CoachesFragment;
import app.start.AppTestRunner;
import app.start.SignedIn;
import stubserver.StubServer;

/**
 * A game's coaching screen lists the game's coaches that are online or have open slots,
 * follows a coach's live status, shows the game's session types in their tab, and Learn more
 * lists them.
 */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class CoachingSessionsTest {
    private StubServer server;

    @After
    public void stopServer() {
        SignedIn.stop(server);
    }

    @Test
    public void gameCoachingShowsCoachesLiveStatusAndSessionTypes() throws Exception {
        server = SignedIn.startServer();
        CoachingSessionsActivity coaching = openGame(startAtBookTab("coachee"), "League of Legends");

        // Online or with open slots (not TiltedTop), available first; the search bar row leads.
        waitFor(() -> Arrays.asList(null, "ArcaneMentor", "JungleSage", "SupportSensei").equals(names(coaching)) ? Boolean.TRUE : null);
        // Row of ArcaneMentor, found by climbing from its name view to the RecyclerView child.
        View row = rowOf(waitFor(() -> findText(coaching, "ArcaneMentor")));
        waitFor(() -> findText(row, "Instant delivery"));

        // The coach starts a session: the realtime channel tells the list.
        waitFor(() -> {
            server.state().setCoachStatus(101, "online", "in-session");
            return findText(rowOf(findText(coaching, "ArcaneMentor")), "Scheduled delivery");
        });

        TabLayout tabs = coaching.binding.tabs;
        // Tabs fill in after loading; waiting for exactly two keeps getTabAt(1) from returning
        // null.
        waitFor(() -> tabs.getTabCount() == 2 ? tabs : null);
        assertEquals("Sessions", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        waitFor(() -> findText(coaching, "VOD Review"));

        tap(coaching.findViewById(R.id.learn_more_txt));
        LearnMoreActivity learnMore = follow(LearnMoreActivity.class);
        waitFor(() -> findText(learnMore, "Live In-Game"));
    }

    @Test
    public void learnMoreKeepsTheVodReviewSectionWhenTheScreenIsRecreated() throws Exception {
        server = SignedIn.startServer();
        CoachingSessionsActivity coaching = openGame(startAtBookTab("coachee"), "League of Legends");
        TabLayout tabs = coaching.binding.tabs;
        waitFor(() -> tabs.getTabCount() == 2 ? tabs : null);
        tabs.getTabAt(1).select();
        waitFor(() -> findText(coaching, "VOD Review"));

        tap(coaching.findViewById(R.id.learn_more_txt));
        // Unlike follow, launch returns a controller, and recreate is called on that controller.
        ActivityController<LearnMoreActivity> learnMore = launch(LearnMoreActivity.class);
        waitFor(() -> findText(learnMore.get(), "VOD Review"));
        learnMore.recreate();
        waitFor(() -> findText(learnMore.get(), "VOD Review"));
    }

    /** The coaches tab's rows (null for the search bar row), or null while it shows skeleton rows. */
    private static List<String> names(CoachingSessionsActivity coaching) {
        // Only the first CoachesFragment found is read; one loading item makes the whole answer
        // null, so callers keep waiting until skeleton rows are gone.
        for (Fragment fragment : coaching.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CoachesFragment) {
                List<String> names = new ArrayList<>();
                for (CoachesViewModel.CoachItem item : ((CoachesFragment) fragment).getAdapter().snapshot().getItems()) {
                    if (item.isLoading) {
                        return null;
                    }
                    names.add(item.coach == null ? null : item.coach.nickname);
                }
                return names;
            }
        }
        return null;
    }

    private static View rowOf(View view) {
        View row = view;
        // The starting view must sit inside a RecyclerView, or the climb runs past the top of the
        // view tree.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }
}
