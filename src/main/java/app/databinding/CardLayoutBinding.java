/*
 * Pairs a root ConstraintLayout with a CardView, storing both as passed.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardLayoutBinding {
    /**
     * The inner card, a separate view from root.
     */
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout root;

    public CardLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView) {
        this.root = rootView;
        this.cardView = cardView;
    }

}
