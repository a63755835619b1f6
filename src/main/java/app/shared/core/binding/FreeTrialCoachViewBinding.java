/*
 * Holds the views of one free-trial coach card. Each one is passed in at construction and kept in
 * a final field, so nothing here finds or inflates views. Whoever builds it must already have
 * every view.
 */
package app.shared.core.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * The free-trial coach card (layout_free_trial_coach_view): photo, status, name, rank, rating,
 * members coached, availability and price. The root ConstraintLayout is also the coach container.
 */
public final class FreeTrialCoachViewBinding {
    /**
     * The card's outermost view, passed to the constructor as rootView.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView availableTxt;

    /**
     * A separate constructor argument from rootView. Nothing here checks that it is the same view.
     */
    @NonNull
    public final ConstraintLayout coachContainer;

    /**
     * A ShapeableImageView rather than a plain image view, so the photo's shape comes from the
     * layout.
     */
    @NonNull
    public final ShapeableImageView coachImg;

    @NonNull
    public final AppCompatTextView coachNameTxt;

    @NonNull
    public final AppCompatTextView memberCoachedTxt;

    @NonNull
    public final AppCompatTextView priceTxt;

    /**
     * The rank image, shown alongside the rank text in rankTxt.
     */
    @NonNull
    public final AppCompatImageView rankImg;

    @NonNull
    public final AppCompatTextView rankTxt;

    @NonNull
    public final AppCompatTextView rateTxt;

    /**
     * The star image that goes with the rating in rateTxt.
     */
    @NonNull
    public final AppCompatImageView starImg;

    @NonNull
    public final AppCompatImageView statusImg;

    public FreeTrialCoachViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView availableTxt, @NonNull ConstraintLayout coachContainer,
            @NonNull ShapeableImageView coachImg, @NonNull AppCompatTextView coachNameTxt,
            @NonNull AppCompatTextView memberCoachedTxt, @NonNull AppCompatTextView priceTxt,
            @NonNull AppCompatImageView rankImg, @NonNull AppCompatTextView rankTxt,
            @NonNull AppCompatTextView rateTxt, @NonNull AppCompatImageView starImg,
            @NonNull AppCompatImageView statusImg) {
        // Stores each argument in the field with the same role. No checks are made, so the
        // @NonNull annotations are only a contract for callers.
        this.root = rootView;
        this.availableTxt = availableTxt;
        this.coachContainer = coachContainer;
        this.coachImg = coachImg;
        this.coachNameTxt = coachNameTxt;
        this.memberCoachedTxt = memberCoachedTxt;
        this.priceTxt = priceTxt;
        this.rankImg = rankImg;
        this.rankTxt = rankTxt;
        this.rateTxt = rateTxt;
        this.starImg = starImg;
        this.statusImg = statusImg;
    }
}
