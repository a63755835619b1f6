package com.prireren.proguides.ui.messaging;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.prireren.proguides.R;
import com.prireren.proguides.db.Coach;
import com.prireren.proguides.ui.home.HomeActivity;
import com.prireren.proguides.ui.messaging.chat.ChatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.LooperMode;

import app.chat.adapter.UnlockDialogFragment;
import app.start.AppTestRunner;
import app.start.Launcher;
import app.start.Screens;
import app.start.SignedIn;
import stubserver.StubServer;

/**
 * J19: the chat with a coach, opened as the inbox and the coach profile open it: the history
 * loads, a sent message shows, and the coach's reply arrives over the realtime channel. A user
 * who is not Pro and has no conversation with the coach gets the unlock dialog (403).
 */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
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
        SignedIn.newAccount("talker", "talker@example.com", "password123");
        long me = server.state().accountId("talker");
        long conversation = server.state().conversation(me, COACH);
        server.state().sendMessage(conversation, COACH, me, "Good game yesterday", "MESSAGE");
        ChatActivity chat = openChat();
        View list = chat.findViewById(R.id.chat_rv);
        Screens.waitFor("the history", () -> Screens.findText(list, "Good game yesterday"));

        EditText input = chat.findViewById(R.id.message_input);
        // The field is enabled once the conversation is found; a message typed before goes nowhere.
        Screens.waitFor("the conversation", () -> input.isEnabled() ? Boolean.TRUE : null);
        input.setText("Can we review my replay?");
        chat.findViewById(R.id.send_btn).performClick();
        Screens.waitFor("the sent message", () -> Screens.findText(list, "Can we review my replay?"));

        Screens.waitFor("the chat channel joined", () -> chat.getViewModel().getChannelData().getValue());
        Thread.sleep(1000);
        server.state().sendMessage(conversation, COACH, me, "Sure, send it over", "MESSAGE");
        Screens.waitFor("the coach's reply", () -> Screens.findText(list, "Sure, send it over"));
    }

    @Test
    public void chatWithoutConversationOffersUnlock() throws Exception {
        server = SignedIn.startServer();
        SignedIn.newAccount("locked", "locked@example.com", "password123");
        ChatActivity chat = openChat();
        UnlockDialogFragment unlock = Screens.waitFor("the unlock dialog", () -> {
            for (Fragment fragment : chat.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof UnlockDialogFragment && fragment.isAdded()) {
                    return (UnlockDialogFragment) fragment;
                }
            }
            return null;
        });
        assertTrue(unlock.binding.button.isShown());
    }

    /** Starts Home, then the chat with the coach by the intent the inbox builds for it. */
    private ChatActivity openChat() {
        HomeActivity home = (HomeActivity) Launcher.start();
        Coach coach = new Coach();
        coach.pgId = String.valueOf(COACH);
        coach.name = "ArcaneMentor";
        coach.nickname = "ArcaneMentor";
        Intent intent = new Intent(home, ChatActivity.class).putExtra("com.prireren.proguides.CHAT_COACH", coach);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        assertNotNull(chat.binding);
        return chat;
    }
}
