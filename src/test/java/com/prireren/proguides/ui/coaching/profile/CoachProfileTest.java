/*
 * Follows a coach from a game's coach list to the coach's profile, then checks the profile's text,
 * price label, reviews and its two exits against a StubServer started in the test and stopped
 * after it. Chat is tapped first and its intent read straight from the application. Book is tapped
 * after that, and the sessions screen it opens is followed.
 */
package com.prireren.proguides.ui.coaching.profile;

import static app.start.Screens.findText;
import static app.start.Screens.follow;
import static app.start.Screens.tap;
import static app.start.Screens.waitFor;
import static app.ui.booking.BookingScreens.openGame;
import static app.ui.booking.BookingScreens.startAtBookTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.material.tabs.TabLayout;
import com.prireren.proguides.db.Coach;
import com.prireren.proguides.ui.coaching.book.sessions.CoachingSessionsActivity;
import com.prireren.proguides.ui.messaging.chat.ChatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import app.start.AppTestRunner;
import app.start.SignedIn;
import stubserver.StubServer;

/**
 * A coach picked from a game's coaches opens the coach's profile (introduction, reviews, the
 * lowest price of the coach's sessions); Book opens the coach's sessions, Chat the chat with the coach.
 */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class CoachProfileTest {
    private StubServer server;

    @After
    public void stopServer() {
        SignedIn.stop(server);
    }

    @Test
    public void profileShowsReviewsAndBooksOrChats() throws Exception {
        server = SignedIn.startServer();
        CoachingSessionsActivity coaching = openGame(startAtBookTab("student"), "League of Legends");
        // 96 out of 100, scaled to five stars, gives 4.8; waiting for it also ensures the list has
        // loaded before the tap.
        waitFor(() -> findText(coaching, "4.8")); // ArcaneMentor's average of 96 (out of 100)
        tap(waitFor(() -> findText(coaching, "ArcaneMentor")));
        CoachActivity profile = follow(CoachActivity.class);

        waitFor(() -> findText(profile, "Diamond mid laner; I teach wave control and roaming."));
        // The price label is asserted once, without polling, so the test first waits until Book is
        // enabled.
        waitFor(() -> profile.binding.bookButton.isEnabled() ? Boolean.TRUE : null);
        assertEquals("From 500 points", profile.binding.pointsLabelView.getText().toString());

        TabLayout tabs = profile.binding.tabs;
        // Reviews is taken as the last tab, whatever the tab count.
        TabLayout.Tab reviews = tabs.getTabAt(tabs.getTabCount() - 1);
        assertEquals("Reviews", reviews.getText().toString());
        reviews.select();
        waitFor(() -> findText(profile, "Great at explaining waves."));
        waitFor(() -> findText(profile, "Helpful roaming tips."));

        tap(profile.binding.shareButton);
        // getNextStartedActivity removes the chat intent from Robolectric's queue of started
        // activities.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The coach travels as a Parcelable extra; 101 is the id the test expects for the coach
        // whose profile was opened, and the sessions screen below must carry the same id.
        assertEquals(101L, ((Coach) chat.getParcelableExtra("com.prireren.proguides.CHAT_COACH")).id);

        tap(profile.binding.bookButton);
        CoachingSessionsActivity sessions = follow(CoachingSessionsActivity.class);
        assertEquals(101L, sessions.coach.id);
        // Two tabs on the coach's sessions screen, as on the game's coaching screen.
        assertTrue(sessions.binding.tabs.getTabCount() == 2);
        waitFor(() -> findText(sessions, "Live In-Game"));
    }
}
