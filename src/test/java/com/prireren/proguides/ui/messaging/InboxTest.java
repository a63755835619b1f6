/*
 * Seeds a conversation between a new account and coach 101 with two messages from the coach,
 * launches Home, switches to the Inbox tab and polls for the visible InboxFragment. It then finds
 * the conversation row by its text and taps it. Finally it reads the intent Robolectric recorded
 * as started, which must target ChatActivity and carry that coach as a parcelable extra.
 */
package com.prireren.proguides.ui.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.prireren.proguides.R;
import com.prireren.proguides.db.Coach;
import com.prireren.proguides.ui.home.HomeActivity;
import com.prireren.proguides.ui.messaging.chat.ChatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import app.conversation.InboxFragment;
import app.start.AppTestRunner;
import app.start.Launcher;
import app.start.Screens;
import app.start.SignedIn;
import stubserver.StubServer;

/**
 * Home's Inbox tab lists the user's conversation with a coach, with its last message and
 * unread count; tapping it opens the chat with that coach.
 */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class InboxTest {
    /**
     * The coach's server id; the coach in the chat intent must carry it as its pgId string.
     */
    private static final long COACH = 101;
    private StubServer server;

    @After
    public void stopServer() {
        SignedIn.stop(server);
    }

    @Test
    public void inboxListsConversationWithUnreadCountAndOpensChat() throws Exception {
        server = SignedIn.startServer();
        SignedIn.newAccount("reader", "reader@example.com", "password123");
        long me = server.state().accountId("reader");
        long conversation = server.state().conversation(me, COACH);
        // Both messages go from the coach to the user and neither is read, which is why the row's
        // unread count is expected to read 2.
        server.state().sendMessage(conversation, COACH, me, "Welcome!", "MESSAGE");
        server.state().sendMessage(conversation, COACH, me, "Ready for a session?", "MESSAGE");
        HomeActivity home = (HomeActivity) Launcher.start();

        BottomNavigationView tabs = home.findViewById(R.id.proguides_tabs);
        // Under the paused looper the tab switch does not finish at once, so the fragment is
        // polled for; isVisible skips fragments that are attached but hidden.
        tabs.findViewById(R.id.action_inbox).performClick();
        InboxFragment inbox = Screens.waitFor("the inbox", () -> {
            for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof InboxFragment && fragment.isVisible()) {
                    return (InboxFragment) fragment;
                }
            }
            return null;
        });
        View list = inbox.requireView().findViewById(R.id.threads_rv);
        // The row is found by the later of the two messages, the one it shows as the last message.
        View row = Screens.waitFor("the conversation row", () -> Screens.findText(list, "Ready for a session?"));
        assertNotNull(Screens.findText(list, "ArcaneMentor"));
        assertNotNull("unread count", Screens.findText(list, "2"));

        Screens.tap(row);
        // The chat is checked through the recorded intent rather than by building ChatActivity, so
        // only its target and extras are tested here.
        Intent chat = Screens.waitFor("the chat", () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        Coach coach = chat.getParcelableExtra("com.prireren.proguides.CHAT_COACH");
        assertEquals(String.valueOf(COACH), coach.pgId);
    }
}
