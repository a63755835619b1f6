/*
 * Click handler for the restore control that asks for confirmation first. It builds a
 * MaterialDialog with the restore message and a restore button whose callback is a
 * FreeTrialHandler for this activity. A cancel button with no callback simply closes the dialog.
 */
package app.subscription.ui;

import android.view.View;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.subscription.SubscriptionActivity;
import kotlin.jvm.internal.Intrinsics;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;


public final class SubscriptionRestoreClickListener implements View.OnClickListener {
    public final SubscriptionActivity activity;

    public SubscriptionRestoreClickListener(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionActivity this$0 = this.activity;
        int i = SubscriptionActivity.i;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        MaterialDialog dialogBuilder = new MaterialDialog(this$0, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialogBuilder.message(R.string.subscription_restore_title, null, null);
        dialogBuilder.positiveButton(null, this$0.getString(R.string.common_restore), new FreeTrialHandler(this$0));
        dialogBuilder.negativeButton(R.string.common_cancel, null, null);
        // Binding the dialog to the activity's lifecycle dismisses it when the activity is
        // destroyed, so it does not outlive the screen.
        LifecycleExtKt.lifecycleOwner(dialogBuilder, this$0);
        dialogBuilder.show();
    }
}
