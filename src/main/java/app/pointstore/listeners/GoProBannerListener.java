package app.pointstore.listeners;

import android.view.View;

import app.subscription.SubscriptionNavigator;

import com.prireren.proguides.ui.point.PointStoreActivity;

/**
 * Go Pro banner handler: opens the subscription flow, records the tap, then closes the store.
 */
public final class GoProBannerListener implements View.OnClickListener {
    public final PointStoreActivity activity;

    public GoProBannerListener(PointStoreActivity pointStoreActivity) {
        this.activity = pointStoreActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PointStoreActivity activity = this.activity;
        int clinit = PointStoreActivity.clinitTrigger;
        y.u.c.j.e(activity, "this$0");
        SubscriptionNavigator subscriptionNavigator = activity.optimizelyUtils;
        if (subscriptionNavigator != null) {
            subscriptionNavigator.navigate(activity, null);
            activity.onGoProBannerTapped();
            // If the first tracking call throws, the second is skipped. Either way finish() still
            // runs.
            try {
                b.f.a.d.a().g("Taps wallet screen Go Pro banner", null);
                b.j.d.k.b.a.a(b.j.d.w.a.a).a("Taps wallet screen Go Pro banner", null);
            } catch (Exception e) {
                // analytics failures are ignored
            }
            activity.finish();
            return;
        }
        y.u.c.j.l("optimizelyUtils");
        throw null;
    }
}
