/*
 * Holds two CardViews, two text views and one image view, with nothing stored as a root.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

public final class DualCardBinding {
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView textView1;
    @NonNull
    public final AppCompatTextView textView2;
    @NonNull
    public final CardView cardView1;
    @NonNull
    public final CardView cardView2;

    /**
     * Arguments interleave cards and texts as cardView1, textView1, cardView2, imageView,
     * textView2; each same-typed pair can be swapped without a compile error.
     */
    public DualCardBinding(@NonNull CardView cardView1, @NonNull AppCompatTextView textView1,
            @NonNull CardView cardView2, @NonNull AppCompatImageView imageView,
            @NonNull AppCompatTextView textView2) {
        this.cardView1 = cardView1;
        this.imageView = imageView;
        this.textView1 = textView1;
        this.cardView2 = cardView2;
        this.textView2 = textView2;
    }

}
