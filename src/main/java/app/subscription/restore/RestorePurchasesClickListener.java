/*
 * Opens a confirmation dialog when the restore-purchases button is tapped. Choosing restore hands
 * control to the restore confirm lambda, while cancel only closes the dialog.
 */
package app.subscription.restore;

import android.view.View;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.subscription.deprecated.SubscriptionWithoutFreeTrialActivity;

import kotlin.jvm.internal.Intrinsics;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;

public final class RestorePurchasesClickListener implements View.OnClickListener {
    public final SubscriptionWithoutFreeTrialActivity activity;

    public RestorePurchasesClickListener(SubscriptionWithoutFreeTrialActivity subscriptionWithoutFreeTrialActivity) {
        this.activity = subscriptionWithoutFreeTrialActivity;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionWithoutFreeTrialActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        MaterialDialog dialog = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.message(R.string.subscription_restore_title, null, null);
        // The positive label is resolved here with getString, while the message and cancel button
        // use resource ids; the lambda receives this dialog when the button is pressed.
        dialog.positiveButton(null, activity.getString(R.string.common_restore), new RestoreConfirmLambda(activity));
        dialog.negativeButton(R.string.common_cancel, null, null);
        // Binding the dialog to the activity's lifecycle dismisses it when the activity is
        // destroyed.
        LifecycleExtKt.lifecycleOwner(dialog, activity);
        dialog.show();
    }
}
