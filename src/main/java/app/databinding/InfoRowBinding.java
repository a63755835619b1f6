/*
 * Stores every view of an info row: the root and an inner container ConstraintLayout, an icon, and
 * label, subtitle, title and value text views.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class InfoRowBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final ConstraintLayout root;

    /**
     * Three text views come before container and icon, and valueText comes last; all four text
     * arguments share a type, so their order must match label, subtitle, title, value exactly, and
     * root and container must not be swapped either.
     */
    public InfoRowBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView labelText,
            @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView titleText,
            @NonNull ConstraintLayout container, @NonNull AppCompatImageView iconImage,
            @NonNull AppCompatTextView valueText) {
        this.root = rootView;
        this.container = container;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;
    }

}
