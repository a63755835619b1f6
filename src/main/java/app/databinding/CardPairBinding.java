package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

/**
 * Views of item_recent_game: the card (root and card) and the game image.
 */
public final class CardPairBinding {
    @NonNull
    public final CardView root;
    @NonNull
    public final CardView card;
    @NonNull
    public final AppCompatImageView gameImg;

    public CardPairBinding(@NonNull CardView rootView, @NonNull CardView card,
            @NonNull AppCompatImageView gameImg) {
        this.root = rootView;
        this.card = card;
        this.gameImg = gameImg;
    }

}
