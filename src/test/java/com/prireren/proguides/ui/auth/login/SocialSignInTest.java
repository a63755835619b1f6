/*
 * Checks social sign-in and sign-up with Facebook, Google and Discord, where no provider page can
 * be reached. For the SDK providers, a test clicks the button, takes the activity the screen
 * started for a result from its shadow, and answers it through receiveResult with a result it
 * builds itself. For Discord, it launches DiscordSSOActivity, calls its WebViewClient with the
 * redirect address and a code, then pauses and stops the calling screen and later restarts and
 * resumes it, the way it would return from the foreground. Every path ends in assertReachesHome,
 * which checks the Home intent and the stored account and returns the intent so callers can check
 * IS_NEW_USER.
 */
package com.prireren.proguides.ui.auth.login;

import static app.start.Screens.openLogin;
import static app.start.Screens.openSignUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.prireren.proguides.ui.auth.DiscordSSOActivity;
import com.prireren.proguides.ui.auth.signup.SignUpActivity;
import com.prireren.proguides.ui.home.HomeActivity;
import com.prireren.proguides.ui.onboarding.OnBoardingGamesActivity;

import java.util.HashSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;

import app.model.UserAccount;
import app.network.api.AuthState;
import app.start.AppTestRunner;
import app.start.SignedIn;
import app.start.Screens;
import stubserver.StubServer;

/**
 * Sign in or up with Facebook, Google or Discord from the login screen (and Discord from the
 * sign-up screen). The providers' own
 * pages can't be reached, so each test hands the screen what the provider gives back (the SDK's
 * activity result, or Discord's redirect with its code); connect.php, tokenify.php and POST tokens
 * of the server stand-in do the rest, and the app opens Home (as a new user only when connect made
 * the account; a returning Google account on the sign-up screen too, with no raw error line).
 */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SocialSignInTest {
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

    /** Home opens and the account the provider signed in is stored with its tokens. */
    private Intent assertReachesHome() {
        // Requires a non-empty stored token equal to AuthState.accessToken, so the in-memory
        // session and the stored one agree. It then builds Home to show it does not finish at
        // once.
        Intent home = Screens.nextStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        UserAccount account = SignedIn.app().accountDao().getAccount();
        assertNotNull(account);
        assertTrue(account.token.length() > 0);
        assertEquals(account.token, AuthState.accessToken);
        assertFalse(Robolectric.buildActivity(HomeActivity.class, home).setup().get().isFinishing());
        return home;
    }

    @Test
    public void facebookSignInReachesHome() {
        LoginActivity login = openLogin().get();
        login.binding.frame2.performClick();
        // nextStarted only confirms which activity was started. The request intent needed to
        // answer it comes from the login screen's record of the start-for-result below.
        assertEquals(FacebookActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        // waitFor is given a supplier that yields null until the record exists, as its other uses
        // here also do.
        ShadowActivity.IntentForResult facebook = Screens.waitFor(() -> shadowOf(login).getNextStartedActivityForResult());

        // The request is taken out of the intent the screen sent, so the token is granted the very
        // permissions the app asked for. The result built from it then matches that request.
        LoginClient.Request request = facebook.intent.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
        AccessToken token = new AccessToken("fb-token-of-player", FacebookSdk.getApplicationId(), "fb-user-7",
                request.getPermissions(), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        // createTokenResult wraps the token as a success result for that request, stored under
        // LoginFragment.RESULT_KEY.
        Intent result = new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.Companion.createTokenResult(request, token));
        shadowOf(login).receiveResult(facebook.intent, Activity.RESULT_OK, result);

        assertReachesHome();
    }

    @Test
    public void googleSignInReachesHome() {
        // The first sign-in creates the account, so the flag is checked against a default of
        // false. Waiting for the games onboarding lets that flow start before the session and the
        // stored accounts are cleared. The second sign-in with the same Google account then
        // reaches a server that already knows it, and is checked against a default of true.
        assertTrue(googleSignIn().getBooleanExtra("IS_NEW_USER", false));
        Screens.awaitStarted(OnBoardingGamesActivity.class);
        SignedIn.forgetSession();
        SignedIn.app().accountDao().clearAccounts();
        assertFalse("a second sign-in is an existing user", googleSignIn().getBooleanExtra("IS_NEW_USER", true));
    }

    /** Signs in with the same Google account from the login screen; the Home intent. */
    private Intent googleSignIn() {
        LoginActivity login = openLogin().get();
        login.binding.frame3.performClick();
        assertEquals(SignInHubActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        ShadowActivity.IntentForResult google = Screens.waitFor(() -> shadowOf(login).getNextStartedActivityForResult());
        // Both the started activity and this request code are checked before the result is
        // answered.
        assertEquals(9002, google.requestCode);

        shadowOf(login).receiveResult(google.intent, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", googleAccount()));

        return assertReachesHome();
    }

    /** What Google gives back for the player's Google account. */
    private static GoogleSignInAccount googleAccount() {
        // Fixed values, so every call gives the same Google account id and the server sees one
        // returning user on the second sign-in.
        return GoogleSignInAccount.zaa("google-user-7", "google-id-token-of-player", "player@gmail.example",
                "Player", "Player", null, null, Long.MAX_VALUE / 1000, "obfuscated-7", new HashSet<>());
    }

    @Test
    public void returningGoogleAccountOnTheSignUpScreenReachesHome() {
        // The first sign-in happens from the login screen and creates the account. Clearing the
        // local session and accounts afterwards makes the sign-up screen meet an account the
        // server already has.
        googleSignIn();
        Screens.awaitStarted(OnBoardingGamesActivity.class);
        SignedIn.forgetSession();
        SignedIn.app().accountDao().clearAccounts();
        SignUpActivity signUp = openSignUp().get();
        signUp.binding.googleBtn.performClick();
        Screens.awaitStarted(SignInHubActivity.class);
        ShadowActivity.IntentForResult google = Screens.waitFor(() -> shadowOf(signUp).getNextStartedActivityForResult());
        shadowOf(signUp).receiveResult(google.intent, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", googleAccount()));

        assertFalse(assertReachesHome().getBooleanExtra("IS_NEW_USER", true));
        // The error line must not contain the text "non-null", so no raw null-check message
        // reaches the user.
        assertFalse(signUp.binding.errorTxt.getText().toString().contains("non-null"));
    }

    @Test
    public void discordSignInReachesHome() {
        ActivityController<LoginActivity> login = openLogin();
        login.get().binding.frame1.performClick();
        // Screens.launch builds the Discord screen the click asked for, while login is paused and
        // stopped as if it had gone to the background.
        ActivityController<DiscordSSOActivity> discord = Screens.launch(DiscordSSOActivity.class);
        login.pause().stop();
        WebView page = discord.get().webView;
        // The page must first load the authorize address.
        assertEquals(DiscordSSOActivity.AUTHORIZE_URL, shadowOf(page).getLastLoadedUrl());

        // Discord sends the browser back to the redirect address with the authorization code.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, DiscordSSOActivity.REDIRECT_URI + "?code=discord-code-7"));
        // A true return means the client took over the redirect instead of loading it, and the SSO
        // screen then finishes.
        assertTrue(discord.get().isFinishing());
        discord.pause().stop().destroy();
        // Restarting and resuming login after the Discord screen is destroyed is the return path
        // this test relies on to reach Home.
        login.restart().resume();

        assertFalse(assertReachesHome().getBooleanExtra("IS_NEW_USER", true));
    }

    @Test
    public void discordSignUpFromTheSignUpScreenReachesHome() {
        ActivityController<SignUpActivity> signUp = openSignUp();
        signUp.get().binding.discordBtn.performClick();
        ActivityController<DiscordSSOActivity> discord = Screens.launch(DiscordSSOActivity.class);
        signUp.pause().stop();
        WebView page = discord.get().webView;
        // The same redirect is given from the sign-up screen with another code. Only reaching Home
        // is checked, not the new-user flag.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, DiscordSSOActivity.REDIRECT_URI + "?code=discord-code-8"));
        discord.pause().stop().destroy();
        signUp.restart().resume();

        assertReachesHome();
    }
}
