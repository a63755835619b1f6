package app.subscription.ui;

import app.model.AugmentedSkuDetails;

import com.prireren.proguides.ui.subscription.SubscriptionActivity;
import com.prireren.proguides.ui.subscription.SubscriptionViewModel;

import java.util.Objects;

import kotlin.Unit;

import y.u.c.j;

/**
 * Starts the billing flow for the product stored in augmentedSkuDetails, then logs the Go Pro tap.
 */
public final class SubscriptionProductObserver implements v.a.h.e.b_2 {
    public final SubscriptionActivity activity;

    public SubscriptionProductObserver(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

    @Override
    public final void a(Object obj) {
        SubscriptionActivity this$0 = this.activity;
        Unit unit = (Unit) obj;
        int i = SubscriptionActivity.i;
        j.e(this$0, "this$0");
        AugmentedSkuDetails augmentedSkuDetails = (AugmentedSkuDetails) this$0.getViewModel().augmentedSkuDetails.getValue();
        // While augmentedSkuDetails is null the tap does nothing. SubscriptionPriceObserver is
        // what stores a value there.
        if (augmentedSkuDetails != null) {
            SubscriptionViewModel viewModel = this$0.getViewModel();
            Objects.requireNonNull(viewModel);
            j.e(this$0, "activity");
            j.e(augmentedSkuDetails, "augmentedSkuDetails");
            viewModel.purchaseStarted = true;
            viewModel.billingRepository.launchBillingFlow(this$0, augmentedSkuDetails.sku);
            if (this$0.analyticsUtils != null) {
                // Analytics exceptions are swallowed so that they cannot disturb a billing flow
                // that has already launched.
                try {
                    b.f.a.d.a().g("Taps Go Pro prompt", null);
                    b.j.d.k.b.a.a(b.j.d.w.a.a).a("Taps Go Pro prompt", null);
                } catch (Exception unused) {
                }
            } else {
                j.l("analyticsUtils");
                throw null;
            }
        }
    }
}
