/*
 * Exposes two buttons and one text view of a sheet whose NestedScrollView root is stored as
 * scrollView rather than root.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

public final class DualButtonSheetBinding {
    @NonNull
    public final AppCompatButton firstButton;
    /**
     * Third argument; both buttons share a type, so swapping firstButton and secondButton at the
     * call compiles.
     */
    @NonNull
    public final AppCompatButton secondButton;
    @NonNull
    public final AppCompatTextView textView;
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Of nine arguments only scrollView, firstButton, secondButton and the first textView are
     * kept; the LinearLayout, the image and textView2 to textView4 cannot be reached here.
     */
    public DualButtonSheetBinding(@NonNull NestedScrollView scrollView, @NonNull AppCompatButton firstButton,
            @NonNull LinearLayout linearLayout, @NonNull AppCompatButton secondButton,
            @NonNull AppCompatTextView textView, @NonNull AppCompatTextView textView2,
            @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView textView3,
            @NonNull AppCompatTextView textView4) {
        this.scrollView = scrollView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.textView = textView;
    }

}
