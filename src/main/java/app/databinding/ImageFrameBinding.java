/*
 * Holds the LinearLayout root, an image view and a FrameLayout of an image layout.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

public final class ImageFrameBinding {
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final LinearLayout root;

    /**
     * The RelativeLayout argument is accepted but not stored, so it cannot be reached through this
     * binding.
     */
    public ImageFrameBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imageView,
            @NonNull FrameLayout frame, @NonNull RelativeLayout layout) {
        this.root = rootView;
        this.imageView = imageView;
        this.frame = frame;
    }

}
