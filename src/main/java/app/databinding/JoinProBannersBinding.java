/*
 * Pairs two JoinProBannerView views. The constructor takes the left banner first, the reverse of
 * the field order, and keeps no root.
 */
package app.databinding;

import androidx.annotation.NonNull;

import com.prireren.proguides.widget.JoinProBannerView;

public final class JoinProBannersBinding {
    @NonNull
    public final JoinProBannerView bannerRight;

    @NonNull
    public final JoinProBannerView bannerLeft;

    public JoinProBannersBinding(@NonNull JoinProBannerView bannerLeft,
            @NonNull JoinProBannerView bannerRight) {
        this.bannerRight = bannerRight;
        this.bannerLeft = bannerLeft;
    }

}
