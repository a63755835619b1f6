/*
 * Holds the root, title, subtitle and close button of a ConstraintLayout, all passed in by the
 * caller; the optional divider is discarded.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageButtonTextBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Each stored argument goes to the field of the same name; divider may be null because it is
     * never read.
     */
    public ImageButtonTextBinding(@NonNull ConstraintLayout rootView, @Nullable View divider,
            @NonNull AppCompatTextView subtitle, @NonNull AppCompatImageButton closeButton,
            @NonNull AppCompatTextView title) {
        this.root = rootView;
        this.subtitle = subtitle;
        this.closeButton = closeButton;
        this.title = title;
    }

}
