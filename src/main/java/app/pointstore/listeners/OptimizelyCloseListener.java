/*
 * Sends the user to the subscription flow through the activity's SubscriptionNavigator when its
 * view is clicked, then finishes the point store screen. An unassigned navigator field makes the
 * click throw an uninitialized-property exception instead.
 */
package app.pointstore.listeners;

import android.view.View;

import app.subscription.SubscriptionNavigator;

import com.prireren.proguides.ui.point.PointStoreActivity;
import kotlin.jvm.internal.Intrinsics;

public final class OptimizelyCloseListener implements View.OnClickListener {
    public final PointStoreActivity activity;

    public OptimizelyCloseListener(PointStoreActivity pointStoreActivity) {
        this.activity = pointStoreActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PointStoreActivity activity = this.activity;
        int clinit = PointStoreActivity.clinitTrigger;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        SubscriptionNavigator subscriptionNavigator = activity.optimizelyUtils;
        // Navigation must come before finish so the next screen is requested while this activity
        // still exists.
        if (subscriptionNavigator != null) {
            subscriptionNavigator.navigate(activity, null);
            activity.finish();
            return;
        }
        // Names the field in the exception; the following throw is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("optimizelyUtils");
        throw null;
    }
}
