/*
 * Task that hides the activity's loading dialog; the restore confirmation posts it to the main
 * looper three seconds after showing that dialog.
 */
package app.subscription.restore;

import app.ui.base.BaseActivity;

import com.prireren.proguides.ui.subscription.deprecated.SubscriptionWithoutFreeTrialActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClosePromptRunnable implements Runnable {
    public final SubscriptionWithoutFreeTrialActivity activity;

    public ClosePromptRunnable(SubscriptionWithoutFreeTrialActivity subscriptionWithoutFreeTrialActivity) {
        this.activity = subscriptionWithoutFreeTrialActivity;
    }

    @Override
    public final void run() {
        BaseActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Runs on the thread of the handler that posted it, which for the restore flow is the
        // activity's main looper.
        activity.dismissLoadingDialog();
    }
}
