package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Views of the onboarding coaches screen: the list the coach views are added to (actionsLayout),
 * the top-choice mark over the first coach, the points credit text (spannedText) and the
 * countdown text (firstText).
 */
public final class CommentItemBinding {
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final AppCompatTextView spannedText;
    @NonNull
    public final AppCompatImageView topChoiceImg;

    public CommentItemBinding(@NonNull LinearLayout coachesContainer,
            @NonNull AppCompatTextView countdownTxt, @NonNull AppCompatTextView pointsTxt,
            @NonNull AppCompatImageView topChoiceImg) {
        this.actionsLayout = coachesContainer;
        this.firstText = countdownTxt;
        this.spannedText = pointsTxt;
        this.topChoiceImg = topChoiceImg;
    }

}
