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
 * Views of one upcoming scheduled session row (item_dashboard_scheduled_session).
 * SessionCountdownViewHolder reads it under this name; the adapter builds it as
 * ItemDashboardScheduledSessionBinding, which extends this class.
 */
public class ScheduledSessionItemBinding {
    @NonNull
    public final CardView root;

    @NonNull
    public final CardView rootCard;

    @NonNull
    public final AppCompatImageButton chatBtn;

    @NonNull
    public final FrameLayout checkInBtn;

    @NonNull
    public final ConstraintLayout checkedInContainer;

    @NonNull
    public final AppCompatImageView coachImg;

    @NonNull
    public final AppCompatTextView coachNameTxt;

    @NonNull
    public final AppCompatTextView countDownTxt;

    @NonNull
    public final AppCompatTextView dateTimeTxt;

    @NonNull
    public final AppCompatTextView gameTxt;

    @NonNull
    public final FrameLayout openBtn;

    @NonNull
    public final AppCompatTextView checkInText;

    @NonNull
    public final AppCompatImageView statusImg;

    @NonNull
    public final AppCompatTextView typeTxt;

    /**
     * The root card fills both root and rootCard. checkInText is the open_txt label inside openBtn,
     * which shows the check-in countdown while the session is more than 15 minutes away. divider is
     * required but not kept.
     */
    public ScheduledSessionItemBinding(@NonNull CardView rootView,
            @NonNull AppCompatImageButton chatBtn, @NonNull FrameLayout checkInBtn,
            @NonNull ConstraintLayout checkedInContainer, @NonNull AppCompatImageView coachImg,
            @NonNull AppCompatTextView coachNameTxt, @NonNull AppCompatTextView countDownTxt,
            @NonNull AppCompatTextView dateTimeTxt, @NonNull View divider,
            @NonNull AppCompatTextView gameTxt, @NonNull FrameLayout openBtn,
            @NonNull AppCompatTextView openTxt, @NonNull CardView rootCard,
            @NonNull AppCompatImageView statusImg, @NonNull AppCompatTextView typeTxt) {
        this.root = rootView;
        this.rootCard = rootCard;
        this.chatBtn = chatBtn;
        this.checkInBtn = checkInBtn;
        this.checkedInContainer = checkedInContainer;
        this.coachImg = coachImg;
        this.coachNameTxt = coachNameTxt;
        this.countDownTxt = countDownTxt;
        this.dateTimeTxt = dateTimeTxt;
        this.gameTxt = gameTxt;
        this.openBtn = openBtn;
        this.checkInText = openTxt;
        this.statusImg = statusImg;
        this.typeTxt = typeTxt;
    }
}
