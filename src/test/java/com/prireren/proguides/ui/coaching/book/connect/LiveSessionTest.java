/*
 * Runs a live session from request to rating under Robolectric against a stub server, with
 * server-side actions (accepting, sending chat messages) triggered through the server's state. The
 * connecting screen is built directly from a BookingQuery with game, session, tier and contact but
 * no coach, and each following screen is built from the intent the previous one started. Order
 * matters: the test waits for the user data and idles before accepting, and waits for the chat
 * channel before sending the live message, so each server event is sent after the app side is
 * ready for it. stopServer shuts the server after the test.
 */
package com.prireren.proguides.ui.coaching.book.connect;

import static app.start.Screens.findText;
import static app.start.Screens.nextStarted;
import static app.start.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prireren.proguides.R;
import com.prireren.proguides.db.Game;
import app.model.SessionContactDetail;
import com.prireren.proguides.networking.response.CoachingSession;
import com.prireren.proguides.networking.response.coach.CoachingSessionTier;
import com.prireren.proguides.ui.coaching.book.insession.InSessionActivity;
import com.prireren.proguides.ui.messaging.chat.InSessionChatActivity;
import com.prireren.proguides.ui.coaching.feedback.CoachingFeedbackActivity;
import com.prireren.proguides.ui.home.HomeActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import app.coaching.book.insession.listeners.EndSessionDialog;
import app.start.AppTestRunner;
import app.start.Launcher;
import app.start.Screens;
import app.start.SignedIn;
import app.ui.booking.BookingQuery;
import stubserver.StubServer;

/**
 * A live session (and the second test of the realtime channel): the connecting screen, opened as checkout
 * opens it after paying, requests the session; the coach accepts it on the server, whose event on
 * the user's private channel opens the in-session screen; ending the session leads to the rating,
 * which reaches the server as stars x 20. The in-session screen holds the coach's Discord tag to
 * copy; from it the chat opens on the request, shows the coach's contact card (Discord tag and
 * in-game name) and stays open with the coach's message that arrives over the realtime channel.
 */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class LiveSessionTest {
    /**
     * Set by the test and read by stopServer and by every check of request state on the server.
     */
    private StubServer server;

    @After
    public void stopServer() {
        SignedIn.stop(server);
    }

    @Test
    public void acceptedRequestOpensSessionAndEndingItLeadsToRating() throws Exception {
        server = SignedIn.startServer();
        SignedIn.newAccount("live", "live@example.com", "password123");
        // 1200 points are credited; the request's stored total is checked against 1200 once it is
        // created.
        server.state().creditPoints(server.state().accountId("live"), 1200);
        HomeActivity home = (HomeActivity) Launcher.start();

        Game game = new Game();
        game.gameKey = "leagueoflegends";
        game.gameId = 1L;
        game.name = "League of Legends";
        CoachingSession session = new CoachingSession("in-game", 0, 10f, 1000, "Live coaching", "Live In-Game", null, true, 60);
        CoachingSessionTier tier = new CoachingSessionTier(2, 0, 200, "Elite Coach", true);
        SessionContactDetail contact = new SessionContactDetail("leagueoflegends", "Summoner", "Player#1234", "pc", "na");
        Intent connect = new Intent(home, SessionConnectingActivity.class)
                .putExtra("com.prireren.proguides.BOOKING_QUERY", new BookingQuery(game, session, tier, contact, null));
        SessionConnectingActivity connecting = Robolectric.buildActivity(SessionConnectingActivity.class, connect).setup().get();

        long requestId = Long.parseLong(waitFor("the session request", () -> {
            var created = connecting.getViewModel().sessionResource.getValue();
            return created == null || created.data == null ? null : created.data.getRequestId();
        }));
        assertEquals(1200L, ((Number) server.state().requestField(requestId, "total")).longValue());
        waitFor("the private channel", () -> connecting.getViewModel().user.getValue() != null
                && connecting.getViewModel().user.getValue().data != null ? Boolean.TRUE : null);
        // Two seconds of looper time run any delayed work queued after the user data arrives,
        // before the server's accept is sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Accepting on the server emits the event that makes the connecting screen start
        // InSessionActivity.
        server.state().acceptRequest(requestId);

        Intent opened = nextStarted();
        assertEquals(InSessionActivity.class.getName(), opened.getComponent().getClassName());
        InSessionActivity inSession = Robolectric.buildActivity(InSessionActivity.class, opened).setup().get();
        // The in-session chat opens with the coach and the request.
        waitFor("the coach and request", () -> inSession.getViewModel().coachResource.getValue() != null
                && inSession.getViewModel().coachResource.getValue().data != null
                && inSession.getViewModel().sessionRequest.getValue() != null ? Boolean.TRUE : null);
        // dataText holds the coach's Discord tag from the loaded coach resource.
        assertEquals("ArcaneMentor#0101", inSession.binding.dataText.getData());
        inSession.findViewById(R.id.chat_btn).performClick();
        Intent chat = nextStarted();
        assertEquals(InSessionChatActivity.class.getName(), chat.getComponent().getClassName());
        // The request id travels as a string extra, so it is compared in string form.
        assertEquals(String.valueOf(requestId), chat.getStringExtra("com.prireren.proguides.REQUEST_ID"));
        // The chat stays open: an exception on the main thread (a crash on a phone) is kept here.
        Throwable[] crash = new Throwable[1];
        // The handler is installed on the test thread, which Robolectric uses as the main thread;
        // crash[0] is checked for null after the live message.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        long coach = ((Number) server.state().requestField(requestId, "coach_id")).longValue();
        long me = server.state().accountId("live");
        // Two messages are put in the conversation before the chat opens: one from the coach to
        // check the history, and one from the user to check its row layout.
        long conversation = server.state().conversation(me, coach);
        server.state().sendMessage(conversation, coach, me, "Ready when you are", "MESSAGE");
        server.state().sendMessage(conversation, me, coach, "Joining now", "MESSAGE");
        InSessionChatActivity sessionChat = Robolectric.buildActivity(InSessionChatActivity.class, chat).setup().get();
        waitFor("the history", () -> findText(sessionChat.findViewById(R.id.chat_rv), "Ready when you are"));
        // The accepted request adds the coach's contact card to the chat: Discord tag and in-game name.
        RecyclerView chatList = sessionChat.findViewById(R.id.chat_rv);
        waitFor("the coach's contact card", () -> findText(chatList, "ArcaneMentor#0101"));
        assertNotNull(findText(chatList, "ArcaneMid"));
        assertNotNull(findText(chatList, sessionChat.getString(R.string.chat_contact_title)));
        assertNotNull(findText(chatList, sessionChat.getString(R.string.chat_contact_in_game_label)));
        // The user's own message is rendered with the item_chat_you row layout.
        assertEquals(R.layout.item_chat_you, Screens.rowTypeOf(chatList, "Joining now"));
        waitFor("the chat channel joined", () -> sessionChat.getViewModel().getChannelData().getValue());
        // The one-second sleep puts the live message after the channel join has settled.
        Thread.sleep(1000);
        // Sent after the chat loaded its history, so this message can only arrive over the
        // realtime channel.
        server.state().sendMessage(conversation, coach, me, "Invite me in game", "MESSAGE");
        waitFor("the coach's message", () -> findText(sessionChat.findViewById(R.id.chat_rv), "Invite me in game"));
        assertNull(crash[0]);
        inSession.findViewById(R.id.end_btn).performClick();
        EndSessionDialog end = waitFor("the end session dialog", () -> {
            for (Fragment fragment : inSession.getSupportFragmentManager().getFragments()) {
                // A non-null binding means the dialog's view exists, so finishBtn can be clicked.
                if (fragment instanceof EndSessionDialog && ((EndSessionDialog) fragment).binding != null) {
                    return (EndSessionDialog) fragment;
                }
            }
            return null;
        });
        end.binding.finishBtn.performClick();

        Intent feedbackIntent = nextStarted();
        assertEquals(CoachingFeedbackActivity.class.getName(), feedbackIntent.getComponent().getClassName());
        // The request is already marked finished on the server when the feedback screen is
        // started.
        assertEquals("finished", server.state().requestField(requestId, "status"));
        CoachingFeedbackActivity feedback = Robolectric.buildActivity(CoachingFeedbackActivity.class, feedbackIntent).setup().get();
        feedback.binding.ratingBar.setRating(4);
        feedback.binding.button.performClick();
        waitFor("the rating on the server", () -> server.state().requestField(requestId, "rate"));
        // Four stars at 20 each give 4 × 20 = 80.
        assertEquals(80L, ((Number) server.state().requestField(requestId, "rate")).longValue());
    }
}
