package com.prireren.proguides.ui.auth.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.prireren.proguides.ui.auth.AuthActivity;
import com.prireren.proguides.ui.auth.AuthScreens;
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
import app.start.Launcher;
import app.start.SignedIn;
import stubserver.StubServer;

/**
 * J2 (log in with email and password; wrong credentials show the error dialog) and J5 (forgot
 * password opens its web page), from the sign-in chooser of a fresh install.
 */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        AuthScreens.forgetSession();
        server = SignedIn.startServer();
        AuthScreens.registerAccount("Returning", "returning@example.com", "correct-horse");
    }

    @After
    public void stopServer() {
        SignedIn.stop(server);
    }

    private LoginActivity openLogin() {
        AuthActivity chooser = (AuthActivity) Launcher.start();
        chooser.binding.closeButton.performClick();
        return AuthScreens.follow(LoginActivity.class).get();
    }

    @Test
    public void logInWithEmailAndPasswordReachesHome() {
        LoginActivity login = openLogin();
        login.binding.editText1.setText("returning@example.com");
        login.binding.editText2.setText("correct-horse");
        login.binding.button.performClick();

        Intent home = AuthScreens.awaitStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertFalse(home.getBooleanExtra("IS_NEW_USER", true));
        assertTrue(login.isFinishing());
        // The session is stored: the token the server issued for this account, not the Basic header.
        assertEquals(AuthState.accessToken, AuthScreens.app().accountDao().getAccount().token);
        assertFalse(AuthState.accessToken.startsWith("Basic"));
        assertFalse(Robolectric.buildActivity(HomeActivity.class, home).setup().get().isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheCredentialsDialog() {
        LoginActivity login = openLogin();
        login.binding.editText1.setText("returning@example.com");
        login.binding.editText2.setText("wrong-horse");
        login.binding.button.performClick();

        AuthScreens.awaitDialogWith("The email or password you entered is incorrect.");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertNull(AuthScreens.app().accountDao().getAccount());
    }

    @Test
    public void forgotPasswordOpensItsWebPage() {
        LoginActivity login = openLogin();
        login.binding.textView.performClick();

        Intent page = AuthScreens.awaitStarted();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://www.company.example/forgot-password", page.getDataString());
        assertFalse(login.isFinishing());
    }
}
