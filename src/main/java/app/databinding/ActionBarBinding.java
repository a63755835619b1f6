/*
 * Keeps the root ConstraintLayout and the right-slot button and image of an action-bar layout, so
 * callers can use them without looking them up.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class ActionBarBinding {
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final ConstraintLayout root;

    /**
     * Of the nine views received, only the root and the right-slot button and image are stored;
     * the logo, title, guidelines and right-slot text cannot be reached through this object.
     */
    public ActionBarBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView logo,
            @NonNull AppCompatTextView title, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
            @NonNull Guideline guideline3, @NonNull AppCompatTextView rightSlotText,
            @NonNull AppCompatButton rightSlotButton, @NonNull AppCompatImageView rightSlotImage) {
        this.root = rootView;
        this.button = rightSlotButton;
        this.imageView = rightSlotImage;
    }

}
