/*
 * Holds all six views of a badge item: the root, an inner container, a divider, an icon, a badge
 * image and a text view, each stored exactly as passed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class BadgeItemBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView badgeImage;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView textView;
    @NonNull
    public final ConstraintLayout root;

    /**
     * Arguments run root, divider, container, icon, text, badge; iconImage and badgeImage share a
     * type, so swapping those two compiles but binds the wrong views.
     */
    public BadgeItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull ConstraintLayout container, @NonNull AppCompatImageView iconImage,
            @NonNull AppCompatTextView textView, @NonNull AppCompatImageView badgeImage) {
        this.root = rootView;
        this.divider = divider;
        this.container = container;
        this.iconImage = iconImage;
        this.textView = textView;
        this.badgeImage = badgeImage;
    }

}
