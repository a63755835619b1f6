/*
 * Keeps final references to the views of a small coach card: image, name, status icon and three
 * text values. The constructor only stores references; nothing is looked up or checked at run
 * time.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * One small coach card (item_coach_small).
 */
public final class ShapeImageCardBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout coachLayout;

    @NonNull
    public final ShapeableImageView coachImg;

    @NonNull
    public final AppCompatTextView coachNameTxt;

    @NonNull
    public final AppCompatImageView coachStatusImg;

    @NonNull
    public final AppCompatTextView countTxt;

    @NonNull
    public final AppCompatTextView rankTxt;

    @NonNull
    public final AppCompatTextView ratingTxt;

    /**
     * The root fills both rootLayout and coachLayout. divider is required but not kept.
     */
    public ShapeImageCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView coachImg, @NonNull AppCompatTextView coachNameTxt,
            @NonNull AppCompatImageView coachStatusImg, @NonNull ConstraintLayout coachLayout,
            @NonNull AppCompatTextView countTxt, @NonNull View divider,
            @NonNull AppCompatTextView rankTxt, @NonNull AppCompatTextView ratingTxt) {
        // rootLayout takes rootView while coachLayout takes its own argument, so the two fields
        // hold the same view only when the caller passes the root for both.
        this.rootLayout = rootView;
        this.coachLayout = coachLayout;
        this.coachImg = coachImg;
        this.coachNameTxt = coachNameTxt;
        this.coachStatusImg = coachStatusImg;
        this.countTxt = countTxt;
        this.rankTxt = rankTxt;
        this.ratingTxt = ratingTxt;
    }
}
