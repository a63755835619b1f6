/*
 * Starts an in-app purchase of the 850-point package on click. The current account from the view
 * model decides between the member product and the regular product. Each branch logs analytics
 * with the point count and a price string, then scans the loaded product list for its sku. The
 * first match is passed with the activity to the view model's purchase method. With no list or no
 * match, the click ends without a purchase.
 */
package app.pointstore.listeners;

import android.view.View;

import app.model.AugmentedSkuDetails;
import app.model.UserAccount;

import com.prireren.proguides.ui.point.PointStoreActivity;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Buy850Listener implements View.OnClickListener {
    /**
     * Host activity; every dependency used on click is reached through it.
     */
    public final PointStoreActivity activity;

    public Buy850Listener(PointStoreActivity pointStoreActivity) {
        this.activity = pointStoreActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AugmentedSkuDetails augmentedSkuDetails = null;
        PointStoreActivity activity = this.activity;
        int clinit = PointStoreActivity.clinitTrigger;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        UserAccount userAccount = activity.getViewModel().userAccount.getValue();
        // Treats a null account as non-member.
        boolean isPro = userAccount != null && userAccount.isPro;
        // Pro members buy the discounted product
        if (isPro) {
            activity.getAnalyticsUtils().logPointsPurchase("850", "8.99");
            List<AugmentedSkuDetails> value = (List<AugmentedSkuDetails>) activity.getViewModel().skuDetails.getValue();
            if (value != null) {
                Iterator<AugmentedSkuDetails> it = value.iterator();
                while (it.hasNext()) {
                    AugmentedSkuDetails next = it.next();
                    if (Intrinsics.areEqual(next.sku, "com.prireren.proguides.850points_pro")) {
                        augmentedSkuDetails = next;
                        break;
                    }
                }
            }
        } else {
            // Example: a non-member's click logs "850" with "9.99" and then looks for the
            // 850points entry.
            activity.getAnalyticsUtils().logPointsPurchase("850", "9.99");
            List<AugmentedSkuDetails> value2 = (List<AugmentedSkuDetails>) activity.getViewModel().skuDetails.getValue();
            if (value2 != null) {
                Iterator<AugmentedSkuDetails> it2 = value2.iterator();
                while (it2.hasNext()) {
                    AugmentedSkuDetails next = it2.next();
                    if (Intrinsics.areEqual(next.sku, "com.prireren.proguides.850points")) {
                        augmentedSkuDetails = next;
                        break;
                    }
                }
            }
        }
        // A missing product leaves the variable null, so purchase is skipped and no error is
        // shown.
        if (augmentedSkuDetails != null) {
            activity.getViewModel().purchase(activity, augmentedSkuDetails);
        }
    }
}
