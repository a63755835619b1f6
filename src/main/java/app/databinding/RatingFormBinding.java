/*
 * Holds the views of a rating form: a RelativeLayout root, a MaterialRatingBar, an editable text
 * field, a ShapeableImageView, a plain image, a text view and a button.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class RatingFormBinding {
    @NonNull
    public final AppCompatTextView textView;
    @NonNull
    public final MaterialRatingBar ratingBar;
    @NonNull
    public final ShapeableImageView shapeImage;
    @NonNull
    public final AppCompatButton button;
    /**
     * The first argument after the root, distinct from shapeImage; a ShapeableImageView would also
     * compile in this slot.
     */
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatEditText editText;
    @NonNull
    public final RelativeLayout root;

    /**
     * The plain View named view and the inner RelativeLayout named layout are received but not
     * stored; layout shares the root's type, so it must not be passed as rootView.
     */
    public RatingFormBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView imageView,
            @NonNull AppCompatTextView textView, @NonNull MaterialRatingBar ratingBar, @NonNull View view,
            @NonNull AppCompatEditText editText, @NonNull ShapeableImageView shapeImage,
            @NonNull AppCompatButton button, @NonNull RelativeLayout layout) {
        this.root = rootView;
        this.textView = textView;
        this.ratingBar = ratingBar;
        this.shapeImage = shapeImage;
        this.button = button;
        this.imageView = imageView;
        this.editText = editText;
    }

}
