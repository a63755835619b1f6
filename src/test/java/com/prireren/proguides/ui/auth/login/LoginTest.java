/*
 * Checks email and password login, the wrong-password dialog, and the forgot-password link on a
 * fresh install. Before each test the stored session is dropped, the stub server is started and a
 * known account is registered on it, so the login screen opens with nothing signed in. Each test
 * opens the screen through Screens.openLogin, fills or taps its views through the binding, and
 * then reads what was started next and what the account DAO stored.
 */
package com.prireren.proguides.ui.auth.login;

import static app.start.Screens.openLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.prireren.proguides.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import app.network.api.AuthState;
import app.start.AppTestRunner;
import app.start.SignedIn;
import app.start.Screens;
import stubserver.StubServer;

/**
 * Log in with email and password (wrong credentials show the error dialog) and forgot password
 * (opens its web page), from the sign-in chooser of a fresh install.
 */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // The session is dropped before the server starts and the account is registered. This lets
        // the failure test expect no stored account at all afterwards.
        SignedIn.forgetSession();
        server = SignedIn.startServer();
        SignedIn.registerAccount("Returning", "returning@example.com", "correct-horse");
    }

    @After
    public void stopServer() {
        SignedIn.stop(server);
    }

    @Test
    public void logInWithEmailAndPasswordReachesHome() {
        LoginActivity login = openLogin().get();
        login.binding.editText1.setText("returning@example.com");
        login.binding.editText2.setText("correct-horse");
        login.binding.button.performClick();

        Intent home = Screens.nextStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The default is true, so the check fails both when the flag is missing and when it is
        // set. A returning account must be explicitly marked as not new.
        assertFalse(home.getBooleanExtra("IS_NEW_USER", true));
        assertTrue(login.isFinishing());
        // The session is stored: the token the server issued for this account, not the Basic header.
        assertEquals(AuthState.accessToken, SignedIn.app().accountDao().getAccount().token);
        assertFalse(AuthState.accessToken.startsWith("Basic"));
        // Building Home from the captured intent and finding it still open shows that Home accepts
        // the session that login stored.
        assertFalse(Robolectric.buildActivity(HomeActivity.class, home).setup().get().isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheCredentialsDialog() {
        LoginActivity login = openLogin().get();
        login.binding.editText1.setText("returning@example.com");
        login.binding.editText2.setText("wrong-horse");
        login.binding.button.performClick();

        // After waiting for the error dialog, the absence of any started activity shows that a
        // failed login does not navigate anywhere.
        Screens.awaitDialogWith("The email or password you entered is incorrect.");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(login.isFinishing());
        // A null account confirms that rejected credentials leave nothing in the local store.
        assertNull(SignedIn.app().accountDao().getAccount());
    }

    @Test
    public void forgotPasswordOpensItsWebPage() {
        LoginActivity login = openLogin().get();
        login.binding.textView.performClick();

        // The forgot-password text starts a plain ACTION_VIEW intent for a fixed web address. The
        // login screen stays open behind it.
        Intent page = Screens.nextStarted();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://www.company.example/forgot-password", page.getDataString());
        assertFalse(login.isFinishing());
    }
}
