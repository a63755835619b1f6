/*
 * Starts the app with an account already stored and checks Home: the push token registered on the
 * server, the Inbox unread badge, and the root fragment behind each bottom tab. A second test
 * prepares an accepted session request on the server first, then polls for the activity Home
 * starts. A StubServer is started before each test and stopped after it.
 */
package com.prireren.proguides.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.material.badge.BadgeDrawable;
import com.google.firebase.messaging.FirebaseMessaging;
import com.prireren.proguides.R;
import com.prireren.proguides.ui.coaching.book.insession.InSessionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import app.conversation.InboxFragment;
import app.dashboard.DashboardFragment;
import app.explore.ui.ExploreFragment;
import app.start.AppTestRunner;
import app.start.Launcher;
import app.start.Screens;
import app.start.SignedIn;
import app.ui.booking.BookingGamesFragment;
import app.ui.orders.coach.OrdersFragment;
import stubserver.StubServer;

/**
 * A stored account starts into Home, which registers the push token, shows the unread count on
 * the Inbox tab and shows each tab's root when its tab is tapped; an accepted session request
 * reopens the in-session screen.
 */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = SignedIn.startServer();
    }

    @After
    public void stopServer() {
        SignedIn.stop(server);
    }

    @Test
    public void storedAccountStartsIntoHomeWithItsLoadsAndTabs() {
        SignedIn.newAccount("homeuser", "homeuser@example.com", "password123");
        long id = server.state().accountId("homeuser");
        // A text from 101 to the new account, in their conversation, so Inbox should count exactly
        // one unread.
        server.state().sendMessage(server.state().conversation(id, 101), 101, id, "Ready when you are", "text");

        Activity shown = Launcher.start();
        assertTrue("shown: " + shown, shown instanceof HomeActivity);
        HomeActivity home = (HomeActivity) shown;
        // Lets start-up loads finish before the token and badge are checked.
        Screens.settle(4);

        String token = FirebaseMessaging.getInstance().getToken().getResult();
        // The server stores the device as "android:" followed by the token.
        assertTrue(server.state().pushDevices(id).contains("android:" + token));
        BadgeDrawable badge = home.binding.bottomNav.getBadge(R.id.action_inbox);
        assertNotNull("no unread badge", badge);
        assertEquals(1, badge.getNumber());

        // Parallel arrays: tabs[i] must show an instance of roots[i]; Home opens on the Dashboard
        // root.
        int[] tabs = {R.id.action_discover, R.id.action_instapro, R.id.action_inbox, R.id.action_orders, R.id.action_home};
        Class<?>[] roots = {ExploreFragment.class, BookingGamesFragment.class, InboxFragment.class, OrdersFragment.class, DashboardFragment.class};
        assertTrue(shownRoot(home) instanceof DashboardFragment);
        for (int i = 0; i < tabs.length; i++) {
            home.binding.bottomNav.findViewById(tabs[i]).performClick();
            Screens.settle(1);
            // On failure the message names the tab's index and the fragment that was shown.
            assertTrue("tab " + i + " shows " + shownRoot(home), roots[i].isInstance(shownRoot(home)));
        }
    }

    @Test
    public void acceptedSessionRequestReopensInSessionScreen() {
        SignedIn.newAccount("insession", "insession@example.com", "password123");
        long id = server.state().accountId("insession");
        // The request id that addSessionRequest returns is accepted at once, so Home sees an
        // accepted request on start.
        server.state().acceptRequest(server.state().addSessionRequest(id, 101, 1));

        assertTrue(Launcher.start() instanceof HomeActivity);
        Intent next = null;
        // Up to 50 settle rounds, stopping at the first started activity.
        for (int i = 0; i < 50 && next == null; i++) {
            Screens.settle(1);
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("nothing started", next);
        assertEquals(InSessionActivity.class.getName(), next.getComponent().getClassName());
    }

    private static Fragment shownRoot(HomeActivity home) {
        // Returns the first visible fragment in the manager's order, or null if none is visible.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }
}
