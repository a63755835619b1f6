/*
 * Holds nine views of a search form whose root is a NestedScrollView: two edit fields, three
 * FrameLayouts, an image, a text view and a button.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

public final class SearchFormBinding {
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final AppCompatEditText editText1;
    @NonNull
    public final AppCompatEditText editText2;
    @NonNull
    public final AppCompatImageView imageView;
    /**
     * frame1, frame2 and frame3 share the FrameLayout type and arrive fourth, seventh and ninth,
     * each separated by other views.
     */
    @NonNull
    public final FrameLayout frame2;
    @NonNull
    public final AppCompatTextView textView;
    @NonNull
    public final FrameLayout frame3;
    @NonNull
    public final FrameLayout frame1;
    /**
     * Set from rootView; a second NestedScrollView, scrollView, is also passed, and swapping the
     * two compiles but makes root point at the inner one.
     */
    @NonNull
    public final NestedScrollView root;

    /**
     * Sixteen arguments arrive and nine are stored; content, layout, the inner scrollView,
     * textView2, linearLayout, textView3 and relativeLayout are not kept.
     */
    public SearchFormBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatImageView imageView,
            @NonNull LinearLayout content, @NonNull FrameLayout frame1, @NonNull ConstraintLayout layout,
            @NonNull AppCompatEditText editText1, @NonNull FrameLayout frame2, @NonNull AppCompatTextView textView,
            @NonNull FrameLayout frame3, @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView textView2,
            @NonNull AppCompatEditText editText2, @NonNull LinearLayout linearLayout,
            @NonNull AppCompatButton button, @NonNull AppCompatTextView textView3,
            @NonNull RelativeLayout relativeLayout) {
        this.root = rootView;
        this.button = button;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.imageView = imageView;
        this.frame2 = frame2;
        this.textView = textView;
        this.frame3 = frame3;
        this.frame1 = frame1;
    }

}
