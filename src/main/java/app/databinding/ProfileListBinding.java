/*
 * Holds references for a profile layout: root and container ConstraintLayouts, a
 * ShapeableImageView avatar, a plain image, five text views and a RecyclerView.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public final class ProfileListBinding {
    @NonNull
    public final AppCompatImageView imageView;
    /**
     * First argument after the root; as a ShapeableImageView it also fits the imageView slot, so
     * the two must not be swapped.
     */
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final AppCompatTextView textView2;
    @NonNull
    public final AppCompatTextView textView3;
    @NonNull
    public final AppCompatTextView textView4;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout container;
    /**
     * textView1 is the second argument, textView2 and textView3 follow container, and textView4
     * and textView5 follow the plain view argument.
     */
    @NonNull
    public final AppCompatTextView textView1;
    @NonNull
    public final AppCompatTextView textView5;
    @NonNull
    public final ConstraintLayout root;

    /**
     * Eleven arguments are taken and ten kept; the plain View argument named view is not stored.
     */
    public ProfileListBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView avatarImage,
            @NonNull AppCompatTextView textView1, @NonNull AppCompatImageView imageView,
            @NonNull ConstraintLayout container, @NonNull AppCompatTextView textView2,
            @NonNull AppCompatTextView textView3, @NonNull View view, @NonNull AppCompatTextView textView4,
            @NonNull AppCompatTextView textView5, @NonNull RecyclerView recyclerView) {
        this.root = rootView;
        this.imageView = imageView;
        this.avatarImage = avatarImage;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.recyclerView = recyclerView;
        this.container = container;
        this.textView1 = textView1;
        this.textView5 = textView5;
    }

}
