/*
 * Drives a signed-in user from Home's Book tab to a game's coaching screen against a stub server
 * the test starts itself, then checks both the opened activity's game and the server's record of
 * the active game.
 */
package app.ui.booking;

import static app.start.Screens.waitFor;
import static app.ui.booking.BookingScreens.openGame;
import static app.ui.booking.BookingScreens.startAtBookTab;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.coaching.book.sessions.CoachingSessionsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import app.start.AppTestRunner;
import app.start.SignedIn;
import stubserver.StubServer;

/**
 * Home's Book tab shows the recent games and lists the games; tapping one sets it as the user's active game (on the
 * server) and opens its coaching screen.
 */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class BookingGamesTest {
    private StubServer server;

    @After
    public void stopServer() {
        SignedIn.stop(server);
    }

    @Test
    public void pickingAGameSetsItActiveAndOpensItsCoaching() throws Exception {
        server = SignedIn.startServer();
        BookingGamesFragment book = startAtBookTab("booker");
        RecyclerView recent = book.requireView().findViewById(R.id.recent_games_rv);
        // The recent games fill in from a background load, so the game is tapped only once at
        // least one row is laid out.
        waitFor("the recent games", () -> recent.getChildCount() > 0 ? recent : null);

        CoachingSessionsActivity coaching = openGame(book, "Valorant");

        assertEquals("valorant", coaching.game.gameKey);
        long me = server.state().accountId("booker");
        // The active-game update reaches the server asynchronously, so its state is polled rather
        // than read once.
        waitFor(() -> server.state().isActiveGame(me, "valorant") ? Boolean.TRUE : null);
    }
}
