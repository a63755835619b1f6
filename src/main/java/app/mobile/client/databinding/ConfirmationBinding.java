package app.mobile.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The balance part of the VOD review confirmation screen (activity_vod_review_confirmation): the
 * user's points (balance_txt), the points left after paying (remaining_txt) with its label
 * (remaining_title_txt), and the action button (confirm_btn). The whole screen's holder,
 * ActivityVodReviewConfirmationBinding, extends this one.
 */
public class ConfirmationBinding {
    @NonNull
    public final View root;

    @NonNull
    public final AppCompatTextView balanceText;

    @NonNull
    public final AppCompatTextView differenceText;

    @NonNull
    public final AppCompatTextView differenceLabel;

    @NonNull
    public final AppCompatButton actionButton;

    public ConfirmationBinding(@NonNull View rootView, @NonNull AppCompatTextView balanceText,
            @NonNull AppCompatTextView differenceText, @NonNull AppCompatTextView differenceLabel,
            @NonNull AppCompatButton actionButton) {
        this.root = rootView;
        this.balanceText = balanceText;
        this.differenceText = differenceText;
        this.differenceLabel = differenceLabel;
        this.actionButton = actionButton;
    }
}
