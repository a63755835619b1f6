/*
 * Holds a grid cell's root and inner ConstraintLayouts plus two image views and four text views,
 * storing every constructor argument.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class GridCellBinding {
    /**
     * Second argument, an inner layout distinct from root; both share a type, so passing them
     * swapped compiles.
     */
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView imageView1;
    @NonNull
    public final AppCompatImageView imageView2;
    @NonNull
    public final AppCompatTextView textView3;
    @NonNull
    public final AppCompatTextView textView1;
    @NonNull
    public final AppCompatTextView textView2;
    @NonNull
    public final AppCompatTextView textView4;

    /**
     * Arguments pair each image with a text, imageView1 then textView1 and imageView2 then
     * textView2, before textView3 and textView4; the fields are declared in another order, which
     * does not affect the binding.
     */
    public GridCellBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout layout,
            @NonNull AppCompatImageView imageView1, @NonNull AppCompatTextView textView1,
            @NonNull AppCompatImageView imageView2, @NonNull AppCompatTextView textView2,
            @NonNull AppCompatTextView textView3, @NonNull AppCompatTextView textView4) {
        this.layout = layout;
        this.root = root;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.textView3 = textView3;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView4 = textView4;
    }

}
