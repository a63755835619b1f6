/*
 * Checks sign-up with username, email and password, the local password length rule, and the terms
 * and privacy links. Each test starts signed out against a fresh stub server and opens the sign-up
 * screen through Screens.openSignUp. The results are read from what was started next, the stored
 * account and server.state(), which reports an account id per email.
 */
package com.prireren.proguides.ui.auth.signup;

import static app.start.Screens.openSignUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.prireren.proguides.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import app.network.api.AuthState;
import app.start.AppTestRunner;
import app.start.SignedIn;
import app.start.Screens;
import stubserver.StubServer;

/**
 * Sign up with username, email and password from the sign-in chooser; a password under 8
 * characters is refused before anything is sent; the terms and privacy links open their pages.
 */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SignUpTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        SignedIn.forgetSession();
        server = SignedIn.startServer();
    }

    @After
    public void stopServer() {
        SignedIn.stop(server);
    }

    @Test
    public void signUpReachesHomeAsNewUser() {
        SignUpActivity signUp = openSignUp().get();
        signUp.binding.usernameEt.setText("NewPlayer");
        signUp.binding.emailEt.setText("new.player@example.com");
        signUp.binding.passwordEt.setText("correct-horse");
        signUp.binding.startBtn.performClick();

        // A valid form goes straight to Home. The flag is checked against a default of false, so
        // only an explicit new-user mark passes.
        Intent home = Screens.nextStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("IS_NEW_USER", false));
        // A positive id means the server now holds an account for this email.
        assertTrue(server.state().accountId("new.player@example.com") > 0);
        assertEquals(AuthState.accessToken, SignedIn.app().accountDao().getAccount().token);
        assertFalse(AuthState.accessToken.startsWith("Basic"));
        assertFalse(Robolectric.buildActivity(HomeActivity.class, home).setup().get().isFinishing());
    }

    @Test
    public void shortPasswordIsRefused() throws Exception {
        SignUpActivity signUp = openSignUp().get();
        signUp.binding.usernameEt.setText("ShortPw");
        signUp.binding.emailEt.setText("short.pw@example.com");
        // Seven characters, one short of the eight the toast asks for.
        signUp.binding.passwordEt.setText("seven77");
        signUp.binding.startBtn.performClick();
        // A short real-time pause and then draining the main looper give any delayed work time to
        // post the toast before it is read.
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals("Your password must be at least 8 characters long.", ShadowToast.getTextOfLatestToast());
        assertTrue(signUp.binding.passwordEt.hasFocus());
        // The stub server answers -1 for an email it does not know, which shows the refused form
        // was never sent.
        assertEquals(-1, server.state().accountId("short.pw@example.com"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void termsAndPrivacyLinksOpenTheirPages() {
        SignUpActivity signUp = openSignUp().get();
        // As on a phone, a screen the manifest does not declare can't be started.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        signUp.binding.termsConditionTxt.performClick();
        // Screens.follow gives back the started screen as a TermsConditionsActivity, whose page is
        // then read.
        TermsConditionsActivity terms = Screens.follow(TermsConditionsActivity.class);
        assertEquals(TermsConditionsActivity.URL, shadowOf(pageOf(terms)).getLastLoadedUrl());
        // Opening the terms finishes sign-up, yet the test still clicks the privacy link on that
        // finishing screen.
        assertTrue(signUp.isFinishing());

        signUp.binding.privacyPolicyTxt.performClick();
        PrivacyPolicyActivity privacy = Screens.follow(PrivacyPolicyActivity.class);
        assertEquals(PrivacyPolicyActivity.URL, shadowOf(pageOf(privacy)).getLastLoadedUrl());
    }

    /**
     * Assumes the screen's WebView is the first child of the content view. Any other first child
     * makes the cast throw.
     */
    private static WebView pageOf(android.app.Activity activity) {
        return (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }
}
