/*
 * Observer of a Boolean flag that looks up the price of the configured subscription product in the
 * view model's loaded SKU details and passes the flag, the price and the currency code to the
 * activity's updatePrice. A null flag, SKU details that are not yet loaded, no matching SKU, or a
 * null price each end the update without changing the screen.
 */
package app.subscription.ui;

import androidx.lifecycle.Observer;

import app.model.AugmentedSkuDetails;
import app.subscription.SubscriptionNavigator;

import com.prireren.proguides.ui.subscription.SubscriptionActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OptimizelyObserver implements Observer<Boolean> {
    public final SubscriptionActivity activity;

    @Override
    public final void onChanged(Boolean enabled) {
        SubscriptionActivity activity = this.activity;

        // A null value is ignored; otherwise it is unboxed into flag for updatePrice.
        if (enabled == null) {
            return;
        }

        boolean flag = enabled;

        // Only the current snapshot of skuDetails is read. If it is null, nothing happens until
        // the flag emits again.
        List<AugmentedSkuDetails> skuDetails = activity.getViewModel().skuDetails.getValue();
        if (skuDetails == null) {
            return;
        }

        // First SKU whose id is the configured subscription product
        AugmentedSkuDetails match = null;
        // The product id is read from optimizelyUtils on each iteration, and areEqual handles a
        // null sku on either side.
        for (AugmentedSkuDetails it : skuDetails) {
            SubscriptionNavigator optimizelyUtils = activity.optimizelyUtils;

            if (Intrinsics.areEqual(it.sku, optimizelyUtils.getSubscriptionProductId())) {
                match = it;
                // The first matching SKU wins; later duplicates with the same id are ignored.
                break;
            }
        }

        if (match != null) {
            String price = match.price;
            if (price != null) {
                // priceCurrencyCode is passed without a null check; only the price is required.
                activity.updatePrice(flag, price, match.priceCurrencyCode);
            }
        }
    }

    public OptimizelyObserver(SubscriptionActivity activity) {
        this.activity = activity;
    }
}
