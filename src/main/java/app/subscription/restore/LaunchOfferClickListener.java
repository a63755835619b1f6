/*
 * Tap handler that asks the screen to close by posting a dismiss event to the view model, rather
 * than finishing the activity directly.
 */
package app.subscription.restore;

import android.view.View;

import app.ui.base.Event2;

import com.prireren.proguides.ui.subscription.deprecated.SubscriptionWithoutFreeTrialActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LaunchOfferClickListener implements View.OnClickListener {
    public final SubscriptionWithoutFreeTrialActivity activity;

    public LaunchOfferClickListener(SubscriptionWithoutFreeTrialActivity subscriptionWithoutFreeTrialActivity) {
        this.activity = subscriptionWithoutFreeTrialActivity;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionWithoutFreeTrialActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // setValue must be called on the main thread, which is where view clicks are delivered,
        // and each tap wraps Unit in a fresh Event2.
        activity.getViewModel().dismissEvent.setValue(new Event2<>(Unit.INSTANCE));
    }
}
