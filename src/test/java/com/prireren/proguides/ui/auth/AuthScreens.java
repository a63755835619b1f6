package com.prireren.proguides.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.core.InjectedApplication;
import app.core.SingletonComponentImpl;
import app.network.api.AuthState;
import app.network.resource.account.UserAuthRepository;
import app.network.resource.account.UserUpdate;
import app.start.SignedIn;
import com.prireren.proguides.networking.request.UserRequest;

/** Test helper for the sign-in jobs: follows the screens the app starts and waits for the server's answers. */
public final class AuthScreens {
    private AuthScreens() {
    }

    public static SingletonComponentImpl app() {
        return (SingletonComponentImpl) ((InjectedApplication) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    /** Registers an account on the server (POST user) without signing in, as an earlier sign-up did. */
    public static void registerAccount(String username, String email, String password) {
        UserAuthRepository auth = app().userAuthRepository();
        SignedIn.await(new UserUpdate(auth, new UserRequest(username, email, password), auth.dispatcher).asNetworkData().data);
    }

    /** Runs the main looper until value gives non-null (10 s at most), and returns it. */
    public static <T> T awaitValue(Supplier<T> value) {
        long deadline = System.currentTimeMillis() + 10_000;
        T seen = value.get();
        while (seen == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            seen = value.get();
        }
        assertNotNull("nothing in time", seen);
        return seen;
    }

    /** The next activity the app starts (waiting for it). */
    public static Intent awaitStarted() {
        Application app = RuntimeEnvironment.getApplication();
        return awaitValue(() -> shadowOf(app).getNextStartedActivity());
    }

    /** Waits for the app to start an activity of type, and runs it (created, started, resumed). */
    public static <T extends Activity> ActivityController<T> follow(Class<T> type) {
        Intent intent = awaitStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Waits for a dialog that shows text, and returns all its texts. */
    public static List<String> awaitDialogWith(String text) {
        return awaitValue(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            List<String> texts = new ArrayList<>();
            if (latest != null && latest.isShowing()) {
                collectTexts(latest.getWindow().getDecorView(), texts);
            }
            return texts.contains(text) ? texts : null;
        });
    }

    /** A fresh start of the app's process: no session held in memory from an earlier test. */
    public static void forgetSession() {
        AuthState.accessToken = "";
        AuthState.refreshToken = "";
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
