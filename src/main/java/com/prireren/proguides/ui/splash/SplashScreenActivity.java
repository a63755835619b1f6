package com.prireren.proguides.ui.splash;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.ui.splash.SplashNavigationTask;
import app.ui.splash.SplashScreenInjectingActivity;

import com.prireren.proguides.R;

/**
 * The launcher screen. BaseAuthActivity restores the stored account in onCreate (through the
 * injected AccountDao) and calls onAccountLoaded or onAccountMissing; after the splash has shown for
 * SPLASH_DURATION_MS, SplashNavigationTask opens HomeActivity or the sign-in chooser (AuthActivity)
 * and finishes this screen.
 */
public final class SplashScreenActivity extends SplashScreenInjectingActivity {
    public static final int i;
    public static final long SPLASH_DURATION_MS = 1000L;

    /**
     * Holds the pending navigation, so that it is dropped if the splash is destroyed first.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    static {
        i = 0;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
    }

    @Override
    public void onAccountLoaded() {
        navigate(true);
    }

    @Override
    public void onAccountMissing() {
        navigate(false);
    }

    public final void navigate(boolean loggedIn) {
        this.handler.postDelayed(new SplashNavigationTask(loggedIn, this), SPLASH_DURATION_MS);
    }

    @Override
    public void onDestroy() {
        this.handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
