package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * One coach review (item_coach_rating): comment, date and star rating.
 */
public final class RatingRowBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final AppCompatTextView secondText;

    @NonNull
    public final MaterialRatingBar ratingBar;

    /**
     * firstText is the comment and secondText the date. The rating container is required but not
     * kept.
     */
    public RatingRowBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView commentTxt,
            @NonNull AppCompatTextView dateTimeTxt, @NonNull MaterialRatingBar ratingBar,
            @NonNull LinearLayout ratingContainer) {
        this.rootLayout = rootView;
        this.firstText = commentTxt;
        this.secondText = dateTimeTxt;
        this.ratingBar = ratingBar;
    }
}
