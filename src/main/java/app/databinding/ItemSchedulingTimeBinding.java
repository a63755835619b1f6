/*
 * Holds a FrameLayout root, kept in a field named rootView where most of these bindings use root,
 * plus a CardView and a text view for a scheduling time item.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

public final class ItemSchedulingTimeBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatTextView textView;
    @NonNull
    public final FrameLayout rootView;

    /**
     * All three arguments are stored unchanged.
     */
    public ItemSchedulingTimeBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
            @NonNull AppCompatTextView textView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.textView = textView;
    }

}
