/*
 * Keeps the views of one search result row as final fields, filled by the constructor from views
 * the caller supplies already found. Nothing is looked up or checked here.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prireren.proguides.widget.CoachThumbnailsView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The fields are declared in a different order from the constructor arguments, so only the
 * assignments tie each field to its argument.
 */
public final class ItemSearchGameBinding {
    @NonNull
    public final AppCompatTextView textView;
    @NonNull
    public final CoachThumbnailsView coachThumbnails;
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ConstraintLayout root;

    /**
     * container comes before avatarImage. textView and titleText share a type and sit first and
     * last, so keep this order.
     */
    public ItemSearchGameBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView textView,
            @NonNull CoachThumbnailsView coachThumbnails, @NonNull ConstraintLayout container,
            @NonNull ShapeableImageView avatarImage, @NonNull AppCompatTextView titleText) {
        // container is taken as its own argument and is not derived from rootView.
        this.root = rootView;
        this.textView = textView;
        this.coachThumbnails = coachThumbnails;
        this.avatarImage = avatarImage;
        this.container = container;
        this.titleText = titleText;
    }

}
