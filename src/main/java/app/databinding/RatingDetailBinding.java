package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * The course summary tab (fragment_course_summary).
 */
public final class RatingDetailBinding {
    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView detailText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final MaterialRatingBar ratingBar;

    @NonNull
    public final AppCompatTextView reviewCountText;

    @NonNull
    public final AppCompatTextView footerText;

    /**
     * titleText is the about text, subtitleText the chapter breakdown, detailText the estimated
     * time, priceText the level, reviewCountText the rating count and footerText the rating value.
     * The two titles and the rating container are required but not kept.
     */
    public RatingDetailBinding(@NonNull NestedScrollView rootView,
            @NonNull AppCompatTextView aboutTitleTxt, @NonNull AppCompatTextView aboutTxt,
            @NonNull AppCompatTextView breakdownTitleTxt, @NonNull AppCompatTextView breakdownTxt,
            @NonNull AppCompatTextView estimatedTimeTxt, @NonNull AppCompatTextView levelTxt,
            @NonNull MaterialRatingBar rating, @NonNull LinearLayout ratingContainer,
            @NonNull AppCompatTextView ratingCountTxt, @NonNull AppCompatTextView ratingTxt) {
        this.root = rootView;
        this.titleText = aboutTxt;
        this.subtitleText = breakdownTxt;
        this.detailText = estimatedTimeTxt;
        this.priceText = levelTxt;
        this.ratingBar = rating;
        this.reviewCountText = ratingCountTxt;
        this.footerText = ratingTxt;
    }
}
