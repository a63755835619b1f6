package app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

/**
 * Views of item_onboarding_option: the card (root and cardView), the mask over it whose
 * background marks the selection (rootLayout) and the option text (captionText).
 */
public final class CardFrameBinding {
    @NonNull
    public final CardView root;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatTextView captionText;

    public CardFrameBinding(@NonNull CardView rootView, @NonNull FrameLayout maskView,
            @NonNull CardView cardView, @NonNull AppCompatTextView titleTxt) {
        this.root = rootView;
        this.rootLayout = maskView;
        this.cardView = cardView;
        this.captionText = titleTxt;
    }

}
