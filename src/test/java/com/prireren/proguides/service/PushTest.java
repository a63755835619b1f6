/*
 * Checks that push messages become notifications that open Home. A new account is signed in
 * against a stub server and Home is launched. Each push is then fed to ProGuidesFirebaseService as
 * a start command, and the test reads the posted notification back from the shadow
 * NotificationManager by the push's numeric id. It checks the notification's title and that its
 * content intent targets HomeActivity. The last content intent, from the chat push, is then used
 * to start Home, which must go on to ConversationActivity.
 */
package com.prireren.proguides.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.prireren.proguides.ui.home.HomeActivity;
import com.prireren.proguides.ui.messaging.conversation.ConversationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import app.start.AppTestRunner;
import app.start.Launcher;
import app.start.SignedIn;
import stubserver.StubServer;

/**
 * Each of the four push types shows a notification that opens Home; a chat push's
 * notification opens Home at the conversations.
 */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PushTest {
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
    public void pushShowsNotificationThatOpensHomeAtTarget() {
        SignedIn.newAccount("pushed", "pushed@example.com", "password123");
        assertTrue(Launcher.start() instanceof HomeActivity);
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);

        // Each row is a push type and an id. The id is parsed as the notification id to look up,
        // so the two rows sharing 99 post under the same id. Each lookup runs right after its own
        // receive, so it sees the latest notification posted under that id.
        String[][] pushes = {
                {"OPEN_ACTIVE_COACHING_SESSION", "99"},
                {"OPEN_LIVE_CLASS_STREAM", "41"},
                {"OPEN_OFFLINE_CLASS", "99"},
                {"OPEN_CHAT", "700"}};
        // After the loop this holds the content intent of the last row, the chat push, which the
        // extra check and the launch below depend on; reordering the rows would break them.
        Intent opens = null;
        for (String[] push : pushes) {
            receive(push[0], push[1]);
            Notification shown = shadowOf(notifications).getNotification(Integer.parseInt(push[1]));
            assertNotNull(push[0] + " shows no notification", shown);
            assertEquals("Coach says", shown.extras.getString(Notification.EXTRA_TITLE));
            opens = shadowOf(shown.contentIntent).getSavedIntent();
            assertEquals(HomeActivity.class.getName(), opens.getComponent().getClassName());
        }
        // Only the chat row's intent is expected to carry the OPEN_CHAT flag that makes Home move
        // on to the conversations.
        assertTrue(opens.getBooleanExtra("OPEN_CHAT", false));

        // Tapping the chat notification opens Home, which goes on to the conversations.
        Robolectric.buildActivity(HomeActivity.class, opens).setup();
        // Home's follow-up navigation is posted to the paused main looper, so the looper is
        // drained before the next started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ConversationActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Sends the same title and body for every type, and puts the id under both conversation_id and
     * live_class_id, so whichever key the service reads for a type finds it. startCommand uses
     * flags 0 and start id 1, and the looper is drained so that a notification posted through the
     * main thread exists before the caller looks it up.
     */
    private static void receive(String type, String id) {
        Intent message = new Intent(RuntimeEnvironment.getApplication(), ProGuidesFirebaseService.class);
        message.putExtra("type", type);
        message.putExtra("title", "Coach says");
        message.putExtra("body", "Ready when you are");
        message.putExtra("conversation_id", id);
        message.putExtra("live_class_id", id);
        Robolectric.buildService(ProGuidesFirebaseService.class, message).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
