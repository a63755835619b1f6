/*
 * Observes the user account and updates the point store screen for it. Each non-null update sets
 * the join-pro and discount views by the pro flag and shows the current point balance. The first
 * update also registers a ProductPricesObserver on the product list, which gets the pro flag as it
 * stood at that moment.
 */
package app.pointstore.listeners;

import android.view.View;

import app.databinding.ProPurchaseBinding;
import app.model.UserAccount;

import com.prireren.proguides.ui.point.PointStoreActivity;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class PointsStateObserver implements Observer {
    public final PointStoreActivity activity;

    public PointsStateObserver(PointStoreActivity pointStoreActivity) {
        this.activity = pointStoreActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object o) {
        // The observer is raw, so the value is cast; any other type would fail here with
        // ClassCastException.
        UserAccount userAccount = (UserAccount) o;
        PointStoreActivity activity = this.activity;
        int clinit = PointStoreActivity.clinitTrigger;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null account changes nothing on screen.
        if (userAccount != null) {
            boolean isPro = userAccount.isPro;
            // Prices are observed once, with the membership state of the first update
            if (!activity.getViewModel().skuDetails.hasActiveObservers()) {
                // The activity is the lifecycle owner, so the price observer stops with the
                // screen.
                activity.getViewModel().skuDetails.observe(activity, new ProductPricesObserver(isPro, activity));
            }
            // Each access checks the binding; a null binding throws, so updates must not arrive
            // before the layout binding is assigned.
            ProPurchaseBinding proPurchaseBinding = activity.binding;
            if (proPurchaseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view = proPurchaseBinding.joinProView;
            Intrinsics.checkNotNullExpressionValue(view, "binding.joinProView");
            int discountVisibility = 0;
            // 0 is View.VISIBLE and 8 is View.GONE: the join-pro prompt shows only to non-members.
            view.setVisibility(!userAccount.isPro ? 0 : 8);
            ProPurchaseBinding proPurchaseBinding2 = activity.binding;
            if (proPurchaseBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view2 = proPurchaseBinding2.discountView;
            Intrinsics.checkNotNullExpressionValue(view2, "binding.discountView");
            // The discount view is the reverse of the join prompt: it is visible for members and
            // gone for others.
            if (!userAccount.isPro) {
                discountVisibility = 8;
            }
            view2.setVisibility(discountVisibility);
            ProPurchaseBinding proPurchaseBinding3 = activity.binding;
            if (proPurchaseBinding3 != null) {
                // Example: an account with 1200 points sets the text to "1200".
                proPurchaseBinding3.pointsTextView.setText(String.valueOf(userAccount.points));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
