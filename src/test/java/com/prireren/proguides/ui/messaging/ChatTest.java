package com.prireren.proguides.ui.messaging;

import static app.ui.booking.BookingScreens.openGame;
import static app.ui.booking.BookingScreens.startAtBookTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.coaching.book.sessions.CoachingSessionsActivity;
import com.prireren.proguides.ui.coaching.profile.CoachActivity;
import com.prireren.proguides.ui.messaging.chat.ChatActivity;
import com.prireren.proguides.ui.subscription.SubscriptionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import app.chat.adapter.SessionCheckingInViewHolder;
import app.chat.adapter.UnlockDialogFragment;
import app.start.AppTestRunner;
import app.start.Screens;
import app.start.SignedIn;
import stubserver.StubServer;

/**
 * The chat with a coach, opened from the coach's profile: the history loads, a sent message
 * shows and reaches the server, and the coach's reply arrives over the realtime channel. A user
 * who is not Pro and has no conversation with the coach gets the unlock dialog (403), whose Go
 * Pro opens the plan screen.
 */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class ChatTest {
    private static final long COACH = 101;
    private StubServer server;

    @After
    public void stopServer() {
        SignedIn.stop(server);
    }

    @Test
    public void sentMessageAndCoachReplyShowInChat() throws Exception {
        server = SignedIn.startServer();
        CoachActivity profile = openProfile("talker");
        long me = server.state().accountId("talker");
        long conversation = server.state().conversation(me, COACH);
        server.state().sendMessage(conversation, COACH, me, "Good game yesterday", "MESSAGE");
        ChatActivity chat = openChat(profile);
        View list = chat.findViewById(R.id.chat_rv);
        Screens.waitFor("the history", () -> Screens.findText(list, "Good game yesterday"));

        EditText input = chat.findViewById(R.id.message_input);
        // The field is enabled once the conversation is found; a message typed before goes nowhere.
        Screens.waitFor("the conversation", () -> input.isEnabled() ? Boolean.TRUE : null);
        input.setText("Can we review my replay?");
        chat.findViewById(R.id.send_btn).performClick();
        // The newest message is at the list's bottom (position 0), where the user looks for it.
        Screens.waitFor("the sent message", () -> {
            ((RecyclerView) list).scrollToPosition(0);
            return Screens.findText(list, "Can we review my replay?");
        });
        Screens.waitFor("the message on the server", () -> server.state().messages(conversation).stream()
                .filter(message -> "Can we review my replay?".equals(message.get("body"))).findAny().orElse(null));

        Screens.waitFor("the chat channel joined", () -> chat.getViewModel().getChannelData().getValue());
        Thread.sleep(1000);
        server.state().sendMessage(conversation, COACH, me, "Sure, send it over", "MESSAGE");
        Screens.waitFor("the coach's reply", () -> Screens.findText(list, "Sure, send it over"));
        // The user's own message is drawn on the user's side, the coach's on the other.
        assertEquals(R.layout.item_chat_you, Screens.rowTypeOf((RecyclerView) list, "Can we review my replay?"));
        assertNotEquals(R.layout.item_chat_you, Screens.rowTypeOf((RecyclerView) list, "Sure, send it over"));
    }

    @Test
    public void dateHeaderShowsItsOwnMessagesDay() throws Exception {
        server = SignedIn.startServer();
        CoachActivity profile = openProfile("dated");
        long me = server.state().accountId("dated");
        long conversation = server.state().conversation(me, COACH);
        // Midday UTC, so each stays on its day in the device's zone.
        server.state().sendMessage(conversation, COACH, me, "See you Tuesday", "MESSAGE")
                .put("created_at", "2026-03-03 12:00:00");
        server.state().sendMessage(conversation, COACH, me, "Ready when you are", "MESSAGE")
                .put("created_at", "2026-03-04 12:00:00");
        RecyclerView list = openChat(profile).findViewById(R.id.chat_rv);
        Screens.waitFor("the newer message", () -> Screens.findText(list, "Ready when you are"));
        View older = Screens.waitFor("the older message", () -> Screens.findText(list, "See you Tuesday"));
        // The day changes between the two, so the older message's row has a header with its own day.
        TextView header = list.findContainingItemView(older).findViewById(R.id.header_txt);
        assertTrue(header.isShown());
        assertEquals("Mar 03", header.getText().toString());
        assertNull("the newer message's day shown as a header", Screens.findText(list, "Mar 04"));
    }

    @Test
    public void checkInCardTapGivesItsBookingId() throws Exception {
        server = SignedIn.startServer();
        CoachActivity profile = openProfile("checker");
        long me = server.state().accountId("checker");
        long conversation = server.state().conversation(me, COACH);
        server.state().sendMessage(conversation, COACH, me, "{\"booking_id\": 77, \"request_id\": 5, \"coach_id\": " + COACH
                + ", \"session_type\": \"live\", \"session_start\": \"2026-03-03T12:00:00.000000Z\"}", "CHECK_IN_FOR_SESSION");
        ChatActivity chat = openChat(profile);
        RecyclerView list = chat.findViewById(R.id.chat_rv);
        SessionCheckingInViewHolder card = Screens.waitFor("the check-in card", () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (list.getChildViewHolder(list.getChildAt(i)) instanceof SessionCheckingInViewHolder) {
                    return (SessionCheckingInViewHolder) list.getChildViewHolder(list.getChildAt(i));
                }
            }
            return null;
        });
        card.getBinding().container.performClick();
        assertEquals(Long.valueOf(77), chat.getViewModel().getActiveRequestId().getValue());
    }

    @Test
    public void chatWithoutConversationOffersUnlock() throws Exception {
        server = SignedIn.startServer();
        ChatActivity chat = openChat(openProfile("locked"));
        UnlockDialogFragment unlock = Screens.waitFor("the unlock dialog", () -> {
            for (Fragment fragment : chat.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof UnlockDialogFragment && fragment.isAdded()) {
                    return (UnlockDialogFragment) fragment;
                }
            }
            return null;
        });
        assertTrue(unlock.binding.button.isShown());
        unlock.binding.button.performClick();
        Screens.follow(SubscriptionActivity.class);
    }

    /** Signs a new account in and opens the coach's profile: Book, a game, the coach. */
    private CoachActivity openProfile(String user) {
        CoachingSessionsActivity coaching = openGame(startAtBookTab(user), "League of Legends");
        Screens.tap(Screens.waitFor(() -> Screens.findText(coaching, "ArcaneMentor")));
        CoachActivity profile = Screens.follow(CoachActivity.class);
        // The profile is ready (its sessions known) once the server's copy of the coach has loaded.
        Screens.waitFor("the profile", () -> profile.binding.bookButton.isEnabled() ? Boolean.TRUE : null);
        return profile;
    }

    /** The profile's Chat: the chat with the coach. */
    private ChatActivity openChat(CoachActivity profile) {
        Screens.tap(profile.binding.shareButton);
        return Screens.follow(ChatActivity.class);
    }
}
