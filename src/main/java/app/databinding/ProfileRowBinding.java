package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * One coaching session row of the learn-more list (item_learn_more_coaching_session).
 */
public final class ProfileRowBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView emailText;

    @NonNull
    public final AppCompatTextView phoneText;

    @NonNull
    public final AppCompatTextView roleText;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView badgeText;

    /**
     * nameText is the delivery text, emailText the description, phoneText the duration, roleText
     * the points, iconView the session icon and badgeText the title. The root fills both root and
     * container.
     */
    public ProfileRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView deliveryTxt, @NonNull AppCompatTextView descriptionTxt,
            @NonNull AppCompatTextView durationTxt, @NonNull AppCompatTextView pointsTxt,
            @NonNull ConstraintLayout container, @NonNull AppCompatImageView sessionImg,
            @NonNull AppCompatTextView titleTxt) {
        this.root = rootView;
        this.container = container;
        this.nameText = deliveryTxt;
        this.emailText = descriptionTxt;
        this.phoneText = durationTxt;
        this.roleText = pointsTxt;
        this.iconView = sessionImg;
        this.badgeText = titleTxt;
    }
}
