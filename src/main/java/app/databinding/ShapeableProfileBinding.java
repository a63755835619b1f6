/*
 * Holds seven views of a ConstraintLayout: the root, a caption, an icon, an inner container, a
 * ShapeableImageView avatar, a title and a subtitle. Each is stored from the argument of the same
 * name, with rootView kept as root.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeableProfileBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView caption;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final AppCompatTextView subtitle;

    /**
     * titleText comes after avatar in the argument list, unlike the field order, so callers must
     * match parameter positions rather than field declarations.
     */
    public ShapeableProfileBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView caption, @NonNull AppCompatImageView icon,
            @NonNull ConstraintLayout container, @NonNull ShapeableImageView avatar,
            @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitle) {
        this.root = rootView;
        this.caption = caption;
        this.icon = icon;
        this.titleText = titleText;
        this.container = container;
        this.avatar = avatar;
        this.subtitle = subtitle;
    }

}
