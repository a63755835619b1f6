/*
 * Click handler that closes the subscription screen it was built with by finishing that activity
 * on any tap.
 */
package app.subscription.restore;

import android.view.View;

import com.prireren.proguides.ui.subscription.deprecated.SubscriptionWithoutFreeTrialActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements View.OnClickListener {
    public final SubscriptionWithoutFreeTrialActivity activity;

    public CloseClickListener(SubscriptionWithoutFreeTrialActivity subscriptionWithoutFreeTrialActivity) {
        this.activity = subscriptionWithoutFreeTrialActivity;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionWithoutFreeTrialActivity activity = this.activity;
        // Fails fast with a null-check error if the listener holds no activity, so finish is never
        // reached on null.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
