/*
 * Drives Home through two launches, with a server started before each test and stopped after it.
 * The first test seeds the stored launch count, launches, lets the main looper settle, reads the
 * count back, and checks for a review event and for no dialog. The second publishes remote-config
 * values before sign-in and launch, then reads the title of the latest dialog. The count is
 * written and read through the app's preferences data store inside runBlocking, so each write or
 * read is done before the next step runs.
 */
package com.prireren.proguides.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.datastore.preferences.core.PreferencesKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import app.core.SingletonComponentImpl;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.prireren.proguides.R;
import app.prefs.AppPrefsStorage;
import app.prefs.RateMyAppCountQuery;
import app.prefs.UpdateRateMyAppCount;
import app.start.AppTestRunner;
import app.start.Launcher;
import app.start.Screens;
import app.start.SignedIn;
import stubserver.StubServer;

/**
 * With no forced update in the remote config, Home shows no update dialog; on a launch counted
 * between 20 and 25 it asks for the in-app review, and counts the launch. A required update to a
 * version above the installed one (1.0.0) shows the update dialog.
 */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RatePromptTest {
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
    public void twentiethLaunchAsksForReviewWithoutUpdateDialog() throws Exception {
        // The returned component gives the preferences storage that the count is seeded into and
        // later read back from.
        SingletonComponentImpl app = SignedIn.newAccount("rater", "rater@example.com", "password123");
        AppPrefsStorage prefs = app.appPrefsStorageProvider.get();
        // The app has been opened 20 times before.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                PreferencesKt.edit(prefs.getDataStore(prefs.context), (Function2) new UpdateRateMyAppCount(20L, null), continuation));

        // Launcher.start returns whichever activity the launch ended on, so the instanceof check
        // guards the cast below; any other screen fails with the activity named in the message.
        Activity shown = Launcher.start();
        assertTrue("shown: " + shown, shown instanceof HomeActivity);
        HomeActivity home = (HomeActivity) shown;
        // Lets Home's launch work, including the count update and the review decision, run on the
        // paused looper before anything is asserted.
        Screens.settle(5);

        assertNotNull("no review request", home.getViewModel().reviewEvent.getValue());
        long count = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new RateMyAppCountQuery(prefs).query(continuation));
        // Seeded at 20, one counted launch gives 21; 20 would mean this launch was not counted,
        // and 22 that it was counted twice.
        assertEquals(21L, count);
        // getLatestDialog stays null only if no dialog was shown, so neither the update dialog nor
        // any other appeared.
        assertNull("a dialog shows", ShadowDialog.getLatestDialog());
    }

    @Test
    public void requiredNewerVersionShowsUpdateDialog() throws Exception {
        // Both values are published before sign-in and launch, so they are in place when Home
        // reads the config.
        FirebaseRemoteConfig.publish("android_force_update_required", "true");
        FirebaseRemoteConfig.publish("android_force_update_current_version", "1.2.0");
        SignedIn.newAccount("updater", "updater@example.com", "password123");

        Activity shown = Launcher.start();
        Screens.settle(2);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no update dialog", dialog);
        assertTrue(dialog.isShowing());
        TextView title = dialog.findViewById(R.id.md_text_title);
        // The expected title is resolved from the app's update_title resource, so the check
        // follows the app's strings and not a fixed text.
        assertEquals(shown.getString(R.string.update_title), title.getText().toString());
    }
}
