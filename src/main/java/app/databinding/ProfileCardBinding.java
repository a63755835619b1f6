/*
 * Stores all eight views of a profile card: root and container ConstraintLayouts, a shaped image,
 * a plain image and four text views.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class ProfileCardBinding {
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView textView2;
    /**
     * A ShapeableImageView, whose outline comes from Material shape appearance, kept apart from
     * the plain imageView.
     */
    @NonNull
    public final ShapeableImageView shapeImage;
    @NonNull
    public final AppCompatTextView textView;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ConstraintLayout root;

    /**
     * Four AppCompatTextView arguments come first and their order must be kept, then shapeImage,
     * imageView and container; ShapeableImageView extends AppCompatImageView, so passing
     * shapeImage in the imageView slot also compiles.
     */
    public ProfileCardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView textView,
            @NonNull AppCompatTextView textView2, @NonNull AppCompatTextView subtitleText,
            @NonNull AppCompatTextView titleText, @NonNull ShapeableImageView shapeImage,
            @NonNull AppCompatImageView imageView, @NonNull ConstraintLayout container) {
        this.root = rootView;
        this.imageView = imageView;
        this.textView2 = textView2;
        this.shapeImage = shapeImage;
        this.textView = textView;
        this.subtitleText = subtitleText;
        this.container = container;
        this.titleText = titleText;
    }

}
