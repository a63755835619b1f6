/*
 * One test walks the whole logout path. It signs up an account, opens Home and follows the
 * dashboard's avatar to Settings. It confirms Log out in the dialog, then polls until the next
 * activity starts and checks that the stored session is gone. Settings is built by hand from the
 * recorded intent, because Robolectric records started activities but does not launch them.
 */
package app.logout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.prireren.proguides.ui.auth.AuthActivity;
import com.prireren.proguides.ui.home.HomeActivity;
import com.prireren.proguides.ui.settings.SettingsActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import app.core.SingletonComponentImpl;
import app.dashboard.DashboardFragment;
import app.network.api.AuthState;
import app.start.AppTestRunner;
import app.start.Launcher;
import app.start.SignedIn;
import stubserver.StubServer;

/**
 * From the dashboard's avatar to Settings, Log out and its confirmation: the stored account and
 * the tokens are gone and the sign-in chooser opens.
 */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LogoutTest {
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
    public void confirmedLogoutClearsAccountAndShowsSignInChooser() throws InterruptedException {
        SingletonComponentImpl app = SignedIn.newAccount("leaver", "leaver@example.com", "password123");
        Activity shown = Launcher.start();
        assertTrue("shown: " + shown, shown instanceof HomeActivity);
        DashboardFragment dashboard = null;
        // Takes the last DashboardFragment found; unlike the dashboard test, it does not check
        // visibility.
        for (Fragment fragment : ((HomeActivity) shown).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DashboardFragment) {
                dashboard = (DashboardFragment) fragment;
            }
        }
        assertNotNull(dashboard);

        dashboard.binding.avatarImage.performClick();
        Intent settingsIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settingsIntent.getComponent().getClassName());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, settingsIntent).setup().get();
        settings.getBinding().logoutTxt.performClick();
        // The latest dialog is the confirmation opened by the Log out tap.
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // The positive action button is the one that confirms the logout.
        DialogActionExtKt.getActionButton(confirm, WhichButton.POSITIVE).performClick();

        Intent next = null;
        // The clearing continues after the tap, so each round moves the looper ahead 250 ms and
        // sleeps 50 ms of real time, for up to 40 rounds, until an activity has started.
        for (int i = 0; i < 40 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(50);
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("nothing started", next);
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
        // Home must be finishing, so the sign-in chooser replaces it rather than opening on top of
        // it.
        assertTrue(shown.isFinishing());
        // The static access token is reset to an empty string, and the stored account row is
        // removed.
        assertEquals("", AuthState.accessToken);
        assertNull(app.accountDao().getAccount());
    }
}
