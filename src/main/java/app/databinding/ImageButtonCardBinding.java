/*
 * Exposes the root, a button and an image of a card, plus two more fields that point at views
 * already held or passed in.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageButtonCardBinding {
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final ConstraintLayout root;
    /**
     * The only reference kept to the frontSide FrameLayout.
     */
    @NonNull
    public final FrameLayout balanceContainer;
    /**
     * Same object as imageView, so a listener or image set through one is seen through the other.
     */
    @NonNull
    public final AppCompatImageView closeBtn;

    /**
     * frontSide is also kept as balanceContainer and imageView as closeBtn. topText must still be passed.
     */
    public ImageButtonCardBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frontSide,
            @NonNull AppCompatImageView imageView, @NonNull AppCompatButton button,
            @NonNull AppCompatTextView topText) {
        this.root = rootView;
        this.button = button;
        this.imageView = imageView;
        this.balanceContainer = frontSide;
        this.closeBtn = imageView;
    }

}
