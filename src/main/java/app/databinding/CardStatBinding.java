package app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

/**
 * Views of item_question: the card (root and cardView), the mask over it whose background marks
 * the selection (rootLayout), the rank icon (iconView), the helper text (firstText) and the
 * option name (secondText).
 */
public final class CardStatBinding {
    @NonNull
    public final CardView root;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final AppCompatTextView secondText;

    public CardStatBinding(@NonNull CardView rootView, @NonNull FrameLayout maskView,
            @NonNull CardView cardView, @NonNull AppCompatImageView rankImg,
            @NonNull AppCompatTextView subTitleTxt, @NonNull AppCompatTextView titleTxt) {
        this.root = rootView;
        this.rootLayout = maskView;
        this.cardView = cardView;
        this.iconView = rankImg;
        this.firstText = subTitleTxt;
        this.secondText = titleTxt;
    }

}
