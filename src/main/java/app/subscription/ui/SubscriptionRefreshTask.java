/*
 * Runnable that dismisses the loading dialog of the SubscriptionActivity it holds, and does
 * nothing else.
 */
package app.subscription.ui;

import app.ui.base.BaseActivity;

import com.prireren.proguides.ui.subscription.SubscriptionActivity;
import kotlin.jvm.internal.Intrinsics;


public final class SubscriptionRefreshTask implements Runnable {
    public final SubscriptionActivity activity;

    public SubscriptionRefreshTask(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

    @Override
    public final void run() {
        // The activity is used through its BaseActivity type, which provides dismissLoadingDialog.
        BaseActivity this$0 = this.activity;
        int i = SubscriptionActivity.i;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismissLoadingDialog();
    }
}
