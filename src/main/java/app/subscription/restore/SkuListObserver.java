/*
 * Reacts to a new list of product details by picking the product whose id matches the subscription
 * id from the activity's optimizelyUtils. It stores that product as the selected one and shows its
 * price. A null list, an empty list or a list with no match changes nothing.
 */
package app.subscription.restore;

import androidx.lifecycle.Observer;

import app.databinding.ScrollFrameBinding;
import app.model.AugmentedSkuDetails;
import app.subscription.SubscriptionNavigator;

import com.prireren.proguides.ui.subscription.deprecated.SubscriptionWithoutFreeTrialActivity;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SkuListObserver implements Observer {
    public final SubscriptionWithoutFreeTrialActivity activity;

    public SkuListObserver(SubscriptionWithoutFreeTrialActivity subscriptionWithoutFreeTrialActivity) {
        this.activity = subscriptionWithoutFreeTrialActivity;
    }

    @Override
    public final void onChanged(Object o) {
        SubscriptionWithoutFreeTrialActivity activity = this.activity;
        Iterable iterable = (List) o;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (iterable != null) {
            // find the SKU chosen by the Optimizely experiment
            Iterator iterator = iterable.iterator();
            Object next;
            String sku;
            SubscriptionNavigator optimizelyUtils;
            // The loop stops at the first product whose id equals getSubscriptionSku, or with next
            // set to null once the list runs out; for example, ids [monthly, yearly] with target
            // yearly stop at the second element.
            do {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                next = iterator.next();
                sku = ((AugmentedSkuDetails) next).sku;
                // Re-read on each pass: an uninjected optimizelyUtils throws on the first element,
                // but an empty list never reaches this check.
                optimizelyUtils = activity.optimizelyUtils;
                if (optimizelyUtils == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("optimizelyUtils");
                    throw null;
                }
            } while (!Intrinsics.areEqual(sku, optimizelyUtils.getSubscriptionSku()));
            AugmentedSkuDetails skuDetails = (AugmentedSkuDetails) next;
            if (skuDetails == null) {
                return;
            }
            // Setting the selected product is what lets the Go Pro button start billing.
            activity.getViewModel().selectedSku.setValue(skuDetails);
            String price = skuDetails.price;
            // A missing price shows the fallback text instead of an empty label.
            if (price == null) {
                price = "$0";
            }
            ScrollFrameBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.priceText.setText(price);
            return;
        }
    }
}
