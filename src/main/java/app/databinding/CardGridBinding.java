package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

/**
 * Views of item_coaching_service, in constructor order: the bundle tag (firstText), the card
 * itself (secondCard, also the root), the custom tag (secondText), the duration (thirdText), the
 * points (fourthText) and the title (fifthText).
 */
public final class CardGridBinding {
    @NonNull
    public final CardView root;
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final CardView secondCard;
    @NonNull
    public final AppCompatTextView secondText;
    @NonNull
    public final AppCompatTextView thirdText;
    @NonNull
    public final AppCompatTextView fourthText;
    @NonNull
    public final AppCompatTextView fifthText;

    public CardGridBinding(@NonNull CardView rootView, @NonNull AppCompatTextView bundleTagTxt,
            @NonNull CardView card, @NonNull AppCompatTextView customTagTxt,
            @NonNull AppCompatTextView durationTxt, @NonNull AppCompatTextView pointsTxt,
            @NonNull AppCompatTextView titleTxt) {
        this.root = rootView;
        this.firstText = bundleTagTxt;
        this.secondCard = card;
        this.secondText = customTagTxt;
        this.thirdText = durationTxt;
        this.fourthText = pointsTxt;
        this.fifthText = titleTxt;
    }

}
