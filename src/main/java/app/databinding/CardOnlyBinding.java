/*
 * Exposes only the inner CardView of a card layout whose root is also a CardView.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

public final class CardOnlyBinding {
    @NonNull
    public final CardView cardView;

    /**
     * rootView, both corner images and topText are received but not kept; cardView is the inner
     * card, not the root.
     */
    public CardOnlyBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imageBottomRight,
            @NonNull AppCompatImageView imageBottomLeft, @NonNull CardView cardView,
            @NonNull AppCompatTextView topText) {
        this.cardView = cardView;
    }

}
