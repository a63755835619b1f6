/*
 * Starts a purchase for the currently selected subscription product when the Go Pro button is
 * tapped, then records the tap with two analytics services. The selected product comes from the
 * view model's selectedSku, which the SKU list observer sets. With nothing selected, the tap does
 * nothing.
 */
package app.subscription.restore;

import android.view.View;

import app.model.AugmentedSkuDetails;

import com.prireren.proguides.ui.subscription.deprecated.SubscriptionWithoutFreeTrialActivity;
import com.prireren.proguides.ui.subscription.deprecated.SubscriptionWithoutFreeTrialViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import com.amplitude.api.Amplitude;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

public final class GoProClickListener implements View.OnClickListener {
    public final SubscriptionWithoutFreeTrialActivity activity;

    public GoProClickListener(SubscriptionWithoutFreeTrialActivity subscriptionWithoutFreeTrialActivity) {
        this.activity = subscriptionWithoutFreeTrialActivity;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionWithoutFreeTrialActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Null until a matching product arrives from the SKU list, so taps made before that are
        // ignored.
        AugmentedSkuDetails value = activity.getViewModel().selectedSku.getValue();
        if (value != null) {
            SubscriptionWithoutFreeTrialViewModel model = activity.getViewModel();
            Objects.requireNonNull(model);
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(value, "augmentedSkuDetails");
            // Billing is launched before any logging, so an analytics failure cannot stop the
            // purchase flow.
            model.billingRepository.launchBillingFlow(activity, value.sku);
            // An uninjected analyticsUtils throws here, after the billing flow has already
            // started.
            if (activity.analyticsUtils == null) {
                Intrinsics.throwUninitializedPropertyAccessException("analyticsUtils");
                throw null;
            }
            // Amplitude logs first, and because both calls share one try, an Amplitude failure
            // skips the Firebase event too.
            try {
                Amplitude.getInstance().logEvent("Taps Go Pro prompt", null);
                AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("Taps Go Pro prompt", null);
            } catch (Exception e) {
                // analytics failures are ignored
            }
        }
    }
}
