/*
 * Holds the views of a NestedScrollView layout: a discount view, a banner, four IAPItemView items,
 * their titles and an icon. The constructor stores each item and the banner twice, under a generic
 * name and under a name matching its layout id. It drops heading, title4, container and
 * purchaseDisclaimer, and finds pointsTextView itself by id. No other field is looked up.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.prireren.proguides.R;
import com.prireren.proguides.widget.IAPItemView;
import com.prireren.proguides.widget.JoinProBannerView;
import com.prireren.proguides.widget.ProMemberDiscountView;

public final class ProPurchaseBinding {
    @NonNull
    public final JoinProBannerView bannerView;

    @NonNull
    public final AppCompatTextView title2;

    @NonNull
    public final IAPItemView item1;

    @NonNull
    public final AppCompatTextView title3;

    @NonNull
    public final AppCompatTextView title1;

    @NonNull
    public final IAPItemView item4;

    @NonNull
    public final IAPItemView item3;

    @NonNull
    public final IAPItemView item2;

    @NonNull
    public final ProMemberDiscountView discountView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatImageView icon;

    /** item1 to item4 and bannerView under their layout ids (points_850_view ... join_pro_view). */
    @NonNull
    public final IAPItemView points850View;

    @NonNull
    public final IAPItemView points1700View;

    @NonNull
    public final IAPItemView points8500View;

    @NonNull
    public final IAPItemView points17000View;

    @NonNull
    public final JoinProBannerView joinProView;

    /** The points balance (points_text_view), looked up in rootView. */
    @NonNull
    public final AppCompatTextView pointsTextView;

    public ProPurchaseBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatTextView heading,
            @NonNull AppCompatImageView icon, @NonNull ProMemberDiscountView discountView,
            @NonNull JoinProBannerView bannerView, @NonNull IAPItemView item1,
            @NonNull IAPItemView item2, @NonNull IAPItemView item3, @NonNull IAPItemView item4,
            @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title2,
            @NonNull AppCompatTextView title3, @NonNull AppCompatTextView title4,
            @NonNull ConstraintLayout container, @NonNull AppCompatTextView purchaseDisclaimer) {
        this.scrollView = rootView;
        this.icon = icon;
        this.discountView = discountView;
        this.bannerView = bannerView;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        // For example, item1 and points850View are the same IAPItemView, so setting it up through
        // either name changes the one view.
        this.points850View = item1;
        this.points1700View = item2;
        this.points8500View = item3;
        this.points17000View = item4;
        this.joinProView = bannerView;
        // findViewById searches rootView and its descendants at this moment, so a view added to
        // the tree later is not picked up.
        this.pointsTextView = rootView.findViewById(R.id.points_text_view);
    }

}
