/*
 * Runnable that leaves the splash screen. It opens HomeActivity when the flag it was built with is
 * true, and AuthActivity otherwise, both with a fade transition. It then finishes the splash in
 * either case.
 */
package app.ui.splash;

import android.content.Intent;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.auth.AuthActivity;
import com.prireren.proguides.ui.home.HomeActivity;
import com.prireren.proguides.ui.splash.SplashScreenActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SplashNavigationTask implements Runnable {
    public final boolean loggedIn;
    public final SplashScreenActivity activity;

    public SplashNavigationTask(boolean loggedIn, SplashScreenActivity splashScreenActivity) {
        this.loggedIn = loggedIn;
        this.activity = splashScreenActivity;
    }

    @Override
    public final void run() {
        boolean loggedIn = this.loggedIn;
        SplashScreenActivity this$0 = this.activity;
        int i = SplashScreenActivity.i;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (loggedIn) {
            Intent intent = new Intent(this$0, HomeActivity.class);
            Intrinsics.checkNotNullParameter(this$0, "activity");
            Intrinsics.checkNotNullParameter(intent, "intent");
            this$0.startActivity(intent);
            // overridePendingTransition must follow startActivity to apply the fade to that
            // transition.
            this$0.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else {
            Intent intent = new Intent(this$0, AuthActivity.class);
            Intrinsics.checkNotNullParameter(this$0, "activity");
            Intrinsics.checkNotNullParameter(intent, "intent");
            this$0.startActivity(intent);
            this$0.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
        // Finishing in both branches removes the splash from the back stack, so pressing back does
        // not return to it.
        this$0.finish();
    }
}
