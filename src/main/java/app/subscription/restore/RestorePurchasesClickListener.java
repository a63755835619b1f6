package app.subscription.restore;

import android.view.View;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.subscription.deprecated.SubscriptionWithoutFreeTrialActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for confirmation before restoring. RestoreConfirmLambda is wired only to the restore
 * button, and the cancel button has no callback.
 */
public final class RestorePurchasesClickListener implements View.OnClickListener {
    public final SubscriptionWithoutFreeTrialActivity activity;

    public RestorePurchasesClickListener(SubscriptionWithoutFreeTrialActivity subscriptionWithoutFreeTrialActivity) {
        this.activity = subscriptionWithoutFreeTrialActivity;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionWithoutFreeTrialActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        b.a.a.f dialog = new b.a.a.f(activity, null, 2);
        b.a.a.f.c(dialog, R.string.subscription_restore_title, null, null, 6);
        b.a.a.f.e(dialog, null, activity.getString(R.string.common_restore), new RestoreConfirmLambda(activity), 1);
        b.a.a.f.d(dialog, R.string.common_cancel, null, null, 6);
        b.a.a.g.P(dialog, activity);
        dialog.show();
    }
}
