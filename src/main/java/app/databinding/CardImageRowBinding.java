package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of item_onboarding_game: the root row (rootLayout, the click target), the game card, its
 * image and the game name.
 */
public final class CardImageRowBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CardView gameContainer;
    @NonNull
    public final AppCompatImageView gameImg;
    @NonNull
    public final AppCompatTextView gameName;

    public CardImageRowBinding(@NonNull ConstraintLayout rootView, @NonNull CardView gameContainer,
            @NonNull AppCompatImageView gameImg, @NonNull AppCompatTextView gameTxt) {
        this.rootLayout = rootView;
        this.gameContainer = gameContainer;
        this.gameImg = gameImg;
        this.gameName = gameTxt;
    }

}
