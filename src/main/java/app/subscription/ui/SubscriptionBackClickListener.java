/*
 * Click handler for the back control that closes the subscription screen by finishing the
 * SubscriptionActivity it was built with. It holds no other state.
 */
package app.subscription.ui;

import android.view.View;

import com.prireren.proguides.ui.subscription.SubscriptionActivity;
import kotlin.jvm.internal.Intrinsics;


public final class SubscriptionBackClickListener implements View.OnClickListener {
    public final SubscriptionActivity activity;

    public SubscriptionBackClickListener(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionActivity this$0 = this.activity;
        int i = SubscriptionActivity.i;
        // If the stored activity is null, this throws before finish is reached.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }
}
