/*
 * Holds references to the five views of one points card so code can set the points, price and
 * saving texts without looking views up. The constructor only stores its arguments, so finding the
 * views is the caller's job; @NonNull is not checked at run time.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

/**
 * Views of layout_iap_item: the card (root and pointsContainer) with the points, price and
 * saving texts.
 */
public final class CardTextRowBinding {
    @NonNull
    public final CardView root;
    @NonNull
    public final CardView pointsContainer;
    @NonNull
    public final AppCompatTextView pointsTxt;
    @NonNull
    public final AppCompatTextView priceTxt;
    @NonNull
    public final AppCompatTextView savingTxt;

    public CardTextRowBinding(@NonNull CardView rootView, @NonNull CardView pointsContainer,
            @NonNull AppCompatTextView pointsTxt, @NonNull AppCompatTextView priceTxt,
            @NonNull AppCompatTextView savingTxt) {
        this.root = rootView;
        this.pointsContainer = pointsContainer;
        this.pointsTxt = pointsTxt;
        this.priceTxt = priceTxt;
        this.savingTxt = savingTxt;
    }

}
