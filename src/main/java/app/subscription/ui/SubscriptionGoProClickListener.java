/*
 * Click handler that turns a tap on the Go Pro control into a one-shot Event2 carrying Unit, set
 * on the view model's goProEvent. The purchase itself is left to whatever observes that event.
 */
package app.subscription.ui;

import android.view.View;

import app.ui.base.Event2;

import com.prireren.proguides.ui.subscription.SubscriptionActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;


public final class SubscriptionGoProClickListener implements View.OnClickListener {
    public final SubscriptionActivity activity;

    public SubscriptionGoProClickListener(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionActivity this$0 = this.activity;
        int i = SubscriptionActivity.i;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getViewModel().goProEvent.setValue(new Event2<>(Unit.INSTANCE));
    }
}
