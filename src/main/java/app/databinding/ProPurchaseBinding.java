package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.prireren.proguides.widget.IAPItemView;
import com.prireren.proguides.widget.JoinProBannerView;
import com.prireren.proguides.widget.ProMemberDiscountView;

/**
 * A purchase screen with a banner, a discount view and four IAPItemView entries. The outer
 * NestedScrollView is kept as scrollView.
 */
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

    /**
     * heading, title4, container and purchaseDisclaimer are required but dropped. item1 to item4
     * and title1 to title3 each share a type, so argument position decides which slot each view
     * fills.
     */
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
    }

}
