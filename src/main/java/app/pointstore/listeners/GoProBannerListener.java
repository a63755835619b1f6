/*
 * Opens the subscription flow from the wallet screen's Go Pro banner. On click it navigates with
 * the activity's SubscriptionNavigator and tells the activity that the banner was tapped. It then
 * logs the same event name to Amplitude and Firebase Analytics and finishes the screen. If the
 * navigator field was never assigned, the click throws instead of navigating.
 */
package app.pointstore.listeners;

import android.view.View;

import app.subscription.SubscriptionNavigator;

import com.prireren.proguides.ui.point.PointStoreActivity;
import kotlin.jvm.internal.Intrinsics;
import com.amplitude.api.Amplitude;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

public final class GoProBannerListener implements View.OnClickListener {
    public final PointStoreActivity activity;

    public GoProBannerListener(PointStoreActivity pointStoreActivity) {
        this.activity = pointStoreActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PointStoreActivity activity = this.activity;
        int clinit = PointStoreActivity.clinitTrigger;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        SubscriptionNavigator subscriptionNavigator = activity.optimizelyUtils;
        // Null here means the field was never set, which leads to the throw below.
        if (subscriptionNavigator != null) {
            subscriptionNavigator.navigate(activity, null);
            activity.onGoProBannerTapped();
            // Analytics runs after navigation; any exception from it is swallowed so finish still
            // runs.
            try {
                Amplitude.getInstance().logEvent("Taps wallet screen Go Pro banner", null);
                AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("Taps wallet screen Go Pro banner", null);
            } catch (Exception e) {
                // analytics failures are ignored
            }
            // The store screen closes once the subscription screen has been requested.
            activity.finish();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("optimizelyUtils");
        throw null;
    }
}
