/*
 * Exposes four ShapeableImageViews named first to fourth; the FrameLayout root is received but not
 * stored.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;

public final class QuadImageBinding {
    @NonNull
    public final ShapeableImageView firstImage;
    @NonNull
    public final ShapeableImageView fourthImage;
    @NonNull
    public final ShapeableImageView secondImage;
    @NonNull
    public final ShapeableImageView thirdImage;

    /**
     * All four images share one type and arrive in first, second, third, fourth order, so the
     * order at the call site alone decides which view each field holds.
     */
    public QuadImageBinding(@NonNull FrameLayout rootView,
            @NonNull ShapeableImageView firstImage, @NonNull ShapeableImageView secondImage,
            @NonNull ShapeableImageView thirdImage, @NonNull ShapeableImageView fourthImage) {
        this.firstImage = firstImage;
        this.fourthImage = fourthImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
    }

}
