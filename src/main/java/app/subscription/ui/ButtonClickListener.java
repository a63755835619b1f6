/*
 * Click listener that opens the support chat on the subscription activity, through its
 * BaseActivity type, each time the attached view is clicked.
 */
package app.subscription.ui;

import android.view.View;

import app.ui.base.BaseActivity;

import com.prireren.proguides.ui.subscription.SubscriptionActivity;

public final class ButtonClickListener implements View.OnClickListener {
    public final SubscriptionActivity activity;

    @Override
    public final void onClick(View view) {
        BaseActivity activity = this.activity;

        // The activity is held as a field so the listener can be made before any click and reused
        // for every click.
        activity.showSupportChat();
    }

    public ButtonClickListener(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }
}
