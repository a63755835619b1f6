/*
 * Opens game search from the Book tab and checks three views: the history of known games, the
 * empty view for text that matches nothing, and filtered results. It then picks a result and
 * checks that the coaching screen opens for that game. Each step polls the UI, because the looper
 * is paused and the list updates asynchronously.
 */
package com.prireren.proguides.ui.game.search;

import static app.start.Screens.findText;
import static app.start.Screens.follow;
import static app.start.Screens.tap;
import static app.start.Screens.waitFor;
import static app.ui.booking.BookingScreens.startAtBookTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.coaching.book.sessions.CoachingSessionsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import app.start.AppTestRunner;
import app.start.SignedIn;
import app.ui.booking.BookingGamesFragment;
import stubserver.StubServer;

/**
 * The Book tab's search opens game search with the known games as history; typed text shows
 * the matching games, text that matches none shows the empty view, and a result opens its game.
 */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class GamesSearchTest {
    private StubServer server;

    @After
    public void stopServer() {
        SignedIn.stop(server);
    }

    @Test
    public void searchShowsHistoryThenResultsAndOpensAGame() throws Exception {
        server = SignedIn.startServer();
        BookingGamesFragment book = startAtBookTab("seeker");
        // The games must be loaded before the search card is tapped.
        waitFor(() -> findText(book.getView(), "Valorant"));
        tap(book.getView().findViewById(R.id.card));
        GamesSearchActivity search = follow(GamesSearchActivity.class);
        View history = search.findViewById(R.id.recent_games_container);
        waitFor(() -> findText(history, "Valorant"));

        search.binding.searchInput.setText("zzz");
        waitFor(() -> search.binding.emptyView.isShown() ? Boolean.TRUE : null);

        search.binding.searchInput.setText("fort");
        View fortnite = waitFor(() -> findText(search.binding.allGamesRv, "Fortnite"));
        // Once a match exists, neither the history nor the empty view is shown.
        assertTrue(!history.isShown() && !search.binding.emptyView.isShown());
        // findText gives null when the text is absent, so Valorant has been filtered out by
        // "fort".
        assertNull(findText(search.binding.allGamesRv, "Valorant"));

        tap(fortnite);
        // Picking a result finishes the search screen; the opened screen carries the game's key in
        // lower case.
        assertTrue(search.isFinishing());
        assertEquals("fortnite", follow(CoachingSessionsActivity.class).game.gameKey);
    }
}
