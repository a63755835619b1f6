/*
 * Click handler with the same effect as the launch-offer listener: it posts a new dismiss event
 * carrying Unit to the view model.
 */
package app.subscription.restore;

import android.view.View;

import app.ui.base.Event2;

import com.prireren.proguides.ui.subscription.deprecated.SubscriptionWithoutFreeTrialActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SetOfferClickListener implements View.OnClickListener {
    public final SubscriptionWithoutFreeTrialActivity activity;

    public SetOfferClickListener(SubscriptionWithoutFreeTrialActivity subscriptionWithoutFreeTrialActivity) {
        this.activity = subscriptionWithoutFreeTrialActivity;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionWithoutFreeTrialActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Whatever observes dismissEvent decides how the screen closes; each tap emits its own
        // event object, on the main thread as LiveData setValue requires.
        activity.getViewModel().dismissEvent.setValue(new Event2<>(Unit.INSTANCE));
    }
}
