/*
 * Fills the four point-package tiles with store prices each time the product list changes. The pro
 * flag is fixed at construction, so every update is read in the same mode. For a member, only the
 * four _pro skus are applied and their saving labels are shown. For a non-member, only the four
 * plain skus are applied and the saving labels are hidden. Each matched entry writes its price,
 * the saving-label visibility and the point-count label to the tile of the same size. Entries with
 * any other sku are skipped.
 */
package app.pointstore.listeners;

import app.databinding.ProPurchaseBinding;
import app.model.AugmentedSkuDetails;

import com.prireren.proguides.ui.point.PointStoreActivity;

import java.util.List;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class ProductPricesObserver implements Observer {
    /**
     * Captured once by PointsStateObserver; later membership changes do not reach this instance.
     */
    public final boolean isPro;
    /**
     * Its binding holds the four package tiles written on each update.
     */
    public final PointStoreActivity activity;

    public ProductPricesObserver(boolean isPro, PointStoreActivity pointStoreActivity) {
        this.isPro = isPro;
        this.activity = pointStoreActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object o) {
        boolean isPro = this.isPro;
        PointStoreActivity activity = this.activity;
        // The observer is raw, so the list is cast from Object.
        List<AugmentedSkuDetails> list2 = (List<AugmentedSkuDetails>) o;
        int clinit = PointStoreActivity.clinitTrigger;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null list leaves every tile as it was.
        if (list2 != null) {
            // Entries are applied in list order, so if two entries share a sku, the later one's
            // price is what remains on the tile.
            for (AugmentedSkuDetails augmentedSkuDetails : list2) {
                // Pro members only see the discounted products, with the saving label shown
                if (isPro) {
                    // A string switch calls hashCode on the sku, so a null sku throws
                    // NullPointerException here.
                    switch (augmentedSkuDetails.sku) {
                        // Member price for the 850 tile.
                        case "com.prireren.proguides.850points_pro": {
                            ProPurchaseBinding proPurchaseBinding = activity.binding;
                            // The binding is checked before each of the three writes; if it was
                            // never assigned, the first write throws with the property name.
                            if (proPurchaseBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The price text comes from the product entry as it is, with no
                            // formatting here.
                            proPurchaseBinding.points850View.getPriceTextView().setText(augmentedSkuDetails.price);
                            ProPurchaseBinding proPurchaseBinding2 = activity.binding;
                            if (proPurchaseBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // 0 is View.VISIBLE; members see the saving label on each discounted
                            // tile.
                            proPurchaseBinding2.points850View.getSavingTextView().setVisibility(0);
                            ProPurchaseBinding proPurchaseBinding3 = activity.binding;
                            if (proPurchaseBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The point label is fixed text, the same in both branches, so it does
                            // not depend on the sku string.
                            proPurchaseBinding3.points850View.getPointsTxtView().setText("850");
                            break;
                        }
                        // Member price for the 17000 tile; cases are matched by exact sku, so
                        // their order in the switch does not matter.
                        case "com.prireren.proguides.17000points_pro": {
                            ProPurchaseBinding proPurchaseBinding = activity.binding;
                            if (proPurchaseBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The 17000 tile gets the price of the 17000points_pro entry.
                            proPurchaseBinding.points17000View.getPriceTextView().setText(augmentedSkuDetails.price);
                            ProPurchaseBinding proPurchaseBinding2 = activity.binding;
                            if (proPurchaseBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Makes the saving label visible on the 17000 tile.
                            proPurchaseBinding2.points17000View.getSavingTextView().setVisibility(0);
                            ProPurchaseBinding proPurchaseBinding3 = activity.binding;
                            if (proPurchaseBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Label matches the point count logged by Buy17000Listener.
                            proPurchaseBinding3.points17000View.getPointsTxtView().setText("17000");
                            break;
                        }
                        // Member price for the 1700 tile.
                        case "com.prireren.proguides.1700points_pro": {
                            ProPurchaseBinding proPurchaseBinding = activity.binding;
                            if (proPurchaseBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Writes the 1700points_pro price into the 1700 tile.
                            proPurchaseBinding.points1700View.getPriceTextView().setText(augmentedSkuDetails.price);
                            ProPurchaseBinding proPurchaseBinding2 = activity.binding;
                            if (proPurchaseBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Shows the saving label on the 1700 tile.
                            proPurchaseBinding2.points1700View.getSavingTextView().setVisibility(0);
                            ProPurchaseBinding proPurchaseBinding3 = activity.binding;
                            if (proPurchaseBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            proPurchaseBinding3.points1700View.getPointsTxtView().setText("1700");
                            break;
                        }
                        // Member price for the 8500 tile.
                        case "com.prireren.proguides.8500points_pro": {
                            ProPurchaseBinding proPurchaseBinding = activity.binding;
                            if (proPurchaseBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Writes the 8500points_pro price into the 8500 tile.
                            proPurchaseBinding.points8500View.getPriceTextView().setText(augmentedSkuDetails.price);
                            ProPurchaseBinding proPurchaseBinding2 = activity.binding;
                            if (proPurchaseBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Shows the saving label on the 8500 tile.
                            proPurchaseBinding2.points8500View.getSavingTextView().setVisibility(0);
                            ProPurchaseBinding proPurchaseBinding3 = activity.binding;
                            if (proPurchaseBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            proPurchaseBinding3.points8500View.getPointsTxtView().setText("8500");
                            break;
                        }
                        // In member mode the plain skus land here, so regular prices never
                        // overwrite discounted ones.
                        default:
                            break;
                    }
                    // Skips the non-member switch for this entry.
                    continue;
                }
                // Reached only when isPro is false. Example: an entry with sku 850points and price
                // "9.99" writes "9.99" and "850" to the 850 tile and hides its saving label.
                switch (augmentedSkuDetails.sku) {
                    case "com.prireren.proguides.17000points": {
                        ProPurchaseBinding proPurchaseBinding = activity.binding;
                        if (proPurchaseBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Regular price for the 17000 tile.
                        proPurchaseBinding.points17000View.getPriceTextView().setText(augmentedSkuDetails.price);
                        ProPurchaseBinding proPurchaseBinding2 = activity.binding;
                        if (proPurchaseBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // 8 is View.GONE; non-members never see the saving label, even if a member
                        // update had shown it on another observer.
                        proPurchaseBinding2.points17000View.getSavingTextView().setVisibility(8);
                        ProPurchaseBinding proPurchaseBinding3 = activity.binding;
                        if (proPurchaseBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        proPurchaseBinding3.points17000View.getPointsTxtView().setText("17000");
                        break;
                    }
                    // Regular price for the 8500 tile.
                    case "com.prireren.proguides.8500points": {
                        ProPurchaseBinding proPurchaseBinding = activity.binding;
                        if (proPurchaseBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        proPurchaseBinding.points8500View.getPriceTextView().setText(augmentedSkuDetails.price);
                        ProPurchaseBinding proPurchaseBinding2 = activity.binding;
                        if (proPurchaseBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Hides the saving label on the 8500 tile.
                        proPurchaseBinding2.points8500View.getSavingTextView().setVisibility(8);
                        ProPurchaseBinding proPurchaseBinding3 = activity.binding;
                        if (proPurchaseBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        proPurchaseBinding3.points8500View.getPointsTxtView().setText("8500");
                        break;
                    }
                    // Regular price for the 850 tile.
                    case "com.prireren.proguides.850points": {
                        ProPurchaseBinding proPurchaseBinding = activity.binding;
                        if (proPurchaseBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        proPurchaseBinding.points850View.getPriceTextView().setText(augmentedSkuDetails.price);
                        ProPurchaseBinding proPurchaseBinding2 = activity.binding;
                        if (proPurchaseBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Hides the saving label on the 850 tile.
                        proPurchaseBinding2.points850View.getSavingTextView().setVisibility(8);
                        ProPurchaseBinding proPurchaseBinding3 = activity.binding;
                        if (proPurchaseBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        proPurchaseBinding3.points850View.getPointsTxtView().setText("850");
                        break;
                    }
                    // Regular price for the 1700 tile.
                    case "com.prireren.proguides.1700points": {
                        ProPurchaseBinding proPurchaseBinding = activity.binding;
                        if (proPurchaseBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        proPurchaseBinding.points1700View.getPriceTextView().setText(augmentedSkuDetails.price);
                        ProPurchaseBinding proPurchaseBinding2 = activity.binding;
                        if (proPurchaseBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Hides the saving label on the 1700 tile.
                        proPurchaseBinding2.points1700View.getSavingTextView().setVisibility(8);
                        ProPurchaseBinding proPurchaseBinding3 = activity.binding;
                        if (proPurchaseBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        proPurchaseBinding3.points1700View.getPointsTxtView().setText("1700");
                        break;
                    }
                    // In non-member mode the _pro skus land here, so discounted prices never
                    // appear for non-members.
                    default:
                        break;
                }
            }
        }
    }
}
