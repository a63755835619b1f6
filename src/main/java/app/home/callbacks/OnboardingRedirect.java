/*
 * Opens one of two onboarding screens from the home activity, picked by the free trial variant.
 * Both branches use the same slide-in and fade-out transition.
 */
package app.home.callbacks;

import android.content.Intent;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.home.HomeActivity;
import com.prireren.proguides.ui.onboarding.OnBoardingGamesActivity;
import com.prireren.proguides.ui.onboarding.deprecated.WelcomeActivity;

import java.util.Objects;

public final class OnboardingRedirect implements Runnable {
    public final HomeActivity activity;

    public OnboardingRedirect(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Only the exact value A opens WelcomeActivity. Any other value opens
        // OnBoardingGamesActivity, and so does null, since Objects.equals handles null.
        if (Objects.equals(activity.optimizelyUtils.getFreeTrialVariant(), "A")) {
            Intent welcomeIntent = new Intent(activity, WelcomeActivity.class);
            activity.startActivity(welcomeIntent);
            // overridePendingTransition is called right after startActivity so that it applies to
            // this launch.
            activity.overridePendingTransition(R.anim.slide_in_dialog, R.anim.fade_out_activity_transition);
        } else {
            Intent onBoardingIntent = new Intent(activity, OnBoardingGamesActivity.class);
            activity.startActivity(onBoardingIntent);
            activity.overridePendingTransition(R.anim.slide_in_dialog, R.anim.fade_out_activity_transition);
        }
    }
}
