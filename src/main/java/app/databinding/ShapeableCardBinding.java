package app.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * A card with an image, three texts and a RelativeLayout container under a LinearLayout root.
 */
public final class ShapeableCardBinding {
    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView label;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final LinearLayout root;

    /**
     * labelContainer is required but not kept. subtitle, title and label share a type, so passing
     * them in another order compiles and binds the wrong view.
     */
    public ShapeableCardBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView subtitle,
            @NonNull AppCompatTextView title, @NonNull RelativeLayout container,
            @NonNull AppCompatTextView label, @NonNull ConstraintLayout labelContainer,
            @NonNull ShapeableImageView image) {
        this.root = rootView;
        this.subtitle = subtitle;
        this.title = title;
        this.label = label;
        this.container = container;
        this.image = image;
    }

}
