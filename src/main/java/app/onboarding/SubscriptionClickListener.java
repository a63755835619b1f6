/*
 * On tap, goes from the games onboarding screen to the subscription screen, marking the launch
 * with a NEW_USER extra set to true. It then finishes the games screen so back does not return to
 * it.
 */
package app.onboarding;

import android.content.Intent;
import android.view.View;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.onboarding.OnBoardingGamesActivity;
import com.prireren.proguides.ui.subscription.SubscriptionActivity;

public final class SubscriptionClickListener implements View.OnClickListener {
    public final OnBoardingGamesActivity activity;

    @Override
    public final void onClick(final View view) {
        OnBoardingGamesActivity activity = this.activity;
        Intent intent = new Intent(activity, SubscriptionActivity.class);
        intent.putExtra("com.prireren.proguides.NEW_USER", true);
        activity.startActivity(intent);
        // Called right after startActivity so these animations replace the default transition for
        // this switch.
        activity.overridePendingTransition(R.anim.slide_in_dialog, R.anim.fade_out_activity_transition);
        activity.finish();
    }

    public SubscriptionClickListener(OnBoardingGamesActivity activity) {
        this.activity = activity;
    }
}
