/*
 * Bundles the root ConstraintLayout of an avatar row with its ShapeableImageView and text view, so
 * both can be set without a view lookup.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class AvatarRowBinding {
    @NonNull
    public final ShapeableImageView imageView;
    @NonNull
    public final AppCompatTextView textView;
    @NonNull
    public final ConstraintLayout root;

    /**
     * The text view comes before the image view; their types differ, so swapped arguments fail to
     * compile.
     */
    public AvatarRowBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView textView,
            @NonNull ShapeableImageView imageView) {
        this.root = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

}
