/*
 * Holds an image view and its root, a SquareRelativeLayoutWidth, both stored as passed.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.prireren.proguides.widget.SquareRelativeLayoutWidth;

public final class SquareImageBinding {
    @NonNull
    public final AppCompatImageView imageView;
    /**
     * Keeps the custom SquareRelativeLayoutWidth type, so its own methods need no cast.
     */
    @NonNull
    public final SquareRelativeLayoutWidth root;

    public SquareImageBinding(@NonNull SquareRelativeLayoutWidth rootView,
            @NonNull AppCompatImageView imageView) {
        this.root = rootView;
        this.imageView = imageView;
    }

}
