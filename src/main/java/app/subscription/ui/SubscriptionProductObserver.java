/*
 * RxJava Consumer that starts the subscription purchase when it receives a Unit signal. It reads
 * the AugmentedSkuDetails that the price observer stored on the view model and marks the purchase
 * as started. It then launches the billing flow for that sku from the activity and logs a "Taps Go
 * Pro prompt" event to Amplitude and Firebase Analytics.
 */
package app.subscription.ui;

import app.model.AugmentedSkuDetails;

import com.prireren.proguides.ui.subscription.SubscriptionActivity;
import com.prireren.proguides.ui.subscription.SubscriptionViewModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.amplitude.api.Amplitude;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import io.reactivex.rxjava3.functions.Consumer;


public final class SubscriptionProductObserver implements Consumer {
    public final SubscriptionActivity activity;

    public SubscriptionProductObserver(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

    @Override
    public final void accept(Object obj) {
        SubscriptionActivity this$0 = this.activity;
        Unit unit = (Unit) obj;
        int i = SubscriptionActivity.i;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AugmentedSkuDetails augmentedSkuDetails = (AugmentedSkuDetails) this$0.getViewModel().augmentedSkuDetails.getValue();
        // Until the price observer has stored a matching sku, the signal is dropped without any
        // purchase or logging.
        if (augmentedSkuDetails != null) {
            SubscriptionViewModel viewModel = this$0.getViewModel();
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(this$0, "activity");
            Intrinsics.checkNotNullParameter(augmentedSkuDetails, "augmentedSkuDetails");
            // purchaseStarted is set before launchBillingFlow is called.
            viewModel.purchaseStarted = true;
            viewModel.billingRepository.launchBillingFlow(this$0, augmentedSkuDetails.sku);
            // The analytics field is only checked for being assigned; logging goes through the
            // static clients. Any exception from them is swallowed and cannot affect the billing
            // flow already launched.
            if (this$0.analyticsUtils != null) {
                try {
                    Amplitude.getInstance().logEvent("Taps Go Pro prompt", null);
                    AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("Taps Go Pro prompt", null);
                } catch (Exception unused) {
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("analyticsUtils");
                throw null;
            }
        }
    }
}
