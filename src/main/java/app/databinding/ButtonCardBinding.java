/*
 * Exposes the button and text view of a card whose root is a CardView.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

public final class ButtonCardBinding {
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final AppCompatTextView textView;

    /**
     * The rootView card is accepted but not stored, so this binding gives no handle to the card
     * itself.
     */
    public ButtonCardBinding(@NonNull CardView rootView, @NonNull AppCompatButton button,
            @NonNull AppCompatTextView textView) {
        this.button = button;
        this.textView = textView;
    }

}
