/*
 * Holds the title text and the video thumbnail of one segment, plus the root, as final fields set
 * once by the constructor.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * One segment thumbnail of a course chapter (item_segment).
 */
public final class ItemSegmentBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView segmentTitleTxt;

    @NonNull
    public final ShapeableImageView segmentVideoImg;

    public ItemSegmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView segmentTitleTxt,
            @NonNull ShapeableImageView segmentVideoImg) {
        this.root = rootView;
        this.segmentTitleTxt = segmentTitleTxt;
        this.segmentVideoImg = segmentVideoImg;
    }

    /**
     * Returns the same object as the public root field, so reading either gives the same view.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
