/*
 * Exposes an inner CardView and a text view; the rootView card is received but not kept.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

public final class TitleCardBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatTextView textView;

    /**
     * rootView and cardView share a type, so swapping them compiles.
     */
    public TitleCardBinding(@NonNull CardView rootView, @NonNull AppCompatTextView textView,
            @NonNull CardView cardView) {
        this.cardView = cardView;
        this.textView = textView;
    }

}
