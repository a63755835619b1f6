package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The binding of item_dashboard_scheduled_session as ScheduledSessionAdapter builds it. All views
 * are held by ScheduledSessionItemBinding, so the holder that takes that type accepts this one.
 */
public final class ItemDashboardScheduledSessionBinding extends ScheduledSessionItemBinding {
    /**
     * Arguments follow the layout ids in alphabetical order, with the root card first and again as
     * rootCard.
     */
    public ItemDashboardScheduledSessionBinding(@NonNull CardView rootView,
            @NonNull AppCompatImageButton chatBtn, @NonNull FrameLayout checkInBtn,
            @NonNull ConstraintLayout checkedInContainer, @NonNull AppCompatImageView coachImg,
            @NonNull AppCompatTextView coachNameTxt, @NonNull AppCompatTextView countDownTxt,
            @NonNull AppCompatTextView dateTimeTxt, @NonNull View divider,
            @NonNull AppCompatTextView gameTxt, @NonNull FrameLayout openBtn,
            @NonNull AppCompatTextView openTxt, @NonNull CardView rootCard,
            @NonNull AppCompatImageView statusImg, @NonNull AppCompatTextView typeTxt) {
        super(rootView, chatBtn, checkInBtn, checkedInContainer, coachImg, coachNameTxt,
                countDownTxt, dateTimeTxt, divider, gameTxt, openBtn, openTxt, rootCard, statusImg,
                typeTxt);
    }
}
