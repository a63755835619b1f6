package app.pointstore.listeners;

import android.view.View;

import app.databinding.ProPurchaseBinding;
import app.model.UserAccount;

import com.prireren.proguides.ui.point.PointStoreActivity;

import m.s.h0_2;

/**
 * Updates the points balance and the pro or join banners on each account change. A null account
 * changes nothing.
 */
public final class PointsStateObserver implements h0_2 {
    public final PointStoreActivity activity;

    public PointsStateObserver(PointStoreActivity pointStoreActivity) {
        this.activity = pointStoreActivity;
    }

    @Override // m.s.h0_2
    public final void onChanged(Object o) {
        UserAccount userAccount = (UserAccount) o;
        PointStoreActivity activity = this.activity;
        int clinit = PointStoreActivity.clinitTrigger;
        y.u.c.j.e(activity, "this$0");
        if (userAccount != null) {
            boolean isPro = userAccount.isPro;
            // Prices are observed once, with the membership state of the first update
            if (!activity.getViewModel().skuDetails.hasActiveObservers()) {
                // A later switch to pro leaves the price rows on the SKUs chosen by the first
                // update.
                activity.getViewModel().skuDetails.observe(activity, new ProductPricesObserver(isPro, activity));
            }
            ProPurchaseBinding proPurchaseBinding = activity.binding;
            if (proPurchaseBinding == null) {
                y.u.c.j.l("binding");
                throw null;
            }
            View view = proPurchaseBinding.joinProView;
            y.u.c.j.d(view, "binding.joinProView");
            // joinProView shows only for non-pro members and discountView only for pro members, so
            // exactly one of the two is visible.
            int discountVisibility = 0;
            view.setVisibility(!userAccount.isPro ? 0 : 8);
            ProPurchaseBinding proPurchaseBinding2 = activity.binding;
            if (proPurchaseBinding2 == null) {
                y.u.c.j.l("binding");
                throw null;
            }
            View view2 = proPurchaseBinding2.discountView;
            y.u.c.j.d(view2, "binding.discountView");
            if (!userAccount.isPro) {
                discountVisibility = 8;
            }
            view2.setVisibility(discountVisibility);
            ProPurchaseBinding proPurchaseBinding3 = activity.binding;
            if (proPurchaseBinding3 != null) {
                // String.valueOf adds no digit grouping, so 17000 shows as "17000".
                proPurchaseBinding3.pointsTextView.setText(String.valueOf(userAccount.points));
            } else {
                y.u.c.j.l("binding");
                throw null;
            }
        }
    }
}
