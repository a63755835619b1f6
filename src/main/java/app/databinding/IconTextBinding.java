/*
 * Keeps an optional icon and a required text view; rootView is taken but not kept, so there is no
 * root field.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconTextBinding {
    /**
     * May be null, so callers must check it before use, unlike text.
     */
    @Nullable
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView text;

    public IconTextBinding(@NonNull ConstraintLayout rootView, @Nullable AppCompatImageView icon,
            @NonNull AppCompatTextView text) {
        this.icon = icon;
        this.text = text;
    }

}
