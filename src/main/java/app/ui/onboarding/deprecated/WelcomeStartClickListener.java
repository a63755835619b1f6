/*
 * Start-button handler on the welcome screen: it opens the slides onboarding activity with a
 * custom transition, then finishes the welcome screen so it is not left in the back stack.
 */
package app.ui.onboarding.deprecated;

import android.content.Intent;
import android.view.View;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.onboarding.deprecated.OnBoardingSlidesActivity;
import com.prireren.proguides.ui.onboarding.deprecated.WelcomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WelcomeStartClickListener implements View.OnClickListener {
    public final WelcomeActivity activity;

    public WelcomeStartClickListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WelcomeActivity welcomeActivity = this.activity;
        Intrinsics.checkNotNullParameter(welcomeActivity, "this$0");
        Intent intent = new Intent(welcomeActivity, OnBoardingSlidesActivity.class);
        Intrinsics.checkNotNullParameter(welcomeActivity, "activity");
        Intrinsics.checkNotNullParameter(intent, "intent");
        welcomeActivity.startActivity(intent);
        // The transition call follows startActivity so it applies to this launch.
        welcomeActivity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_left);
        welcomeActivity.finish();
    }
}
