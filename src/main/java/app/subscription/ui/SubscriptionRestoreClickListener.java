package app.subscription.ui;

import android.view.View;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.subscription.SubscriptionActivity;

import y.u.c.j;

/**
 * Asks for confirmation before restoring. The restore button is wired to FreeTrialHandler.
 */
public final class SubscriptionRestoreClickListener implements View.OnClickListener {
    public final SubscriptionActivity activity;

    public SubscriptionRestoreClickListener(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionActivity this$0 = this.activity;
        int i = SubscriptionActivity.i;
        j.e(this$0, "this$0");
        b.a.a.f dialogBuilder = new b.a.a.f(this$0, null, 2);
        b.a.a.f.c(dialogBuilder, R.string.subscription_restore_title, null, null, 6);
        b.a.a.f.e(dialogBuilder, null, this$0.getString(R.string.common_restore), new FreeTrialHandler(this$0), 1);
        b.a.a.f.d(dialogBuilder, R.string.common_cancel, null, null, 6);
        b.a.a.g.P(dialogBuilder, this$0);
        // The dialog is shown only after the title, both buttons and the activity tie-in have been
        // set.
        dialogBuilder.show();
    }
}
