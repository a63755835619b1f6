package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of item_coach_tier: the check box, title, description and points of one tier. The root
 * ConstraintLayout is passed twice, as root and as tierContainer.
 */
public final class CheckRowBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final AppCompatTextView descriptionTxt;
    @NonNull
    public final AppCompatTextView pointsTxt;
    @NonNull
    public final ConstraintLayout tierContainer;
    @NonNull
    public final AppCompatTextView titleTxt;

    public CheckRowBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatCheckBox checkbox,
            @NonNull AppCompatTextView descriptionTxt, @NonNull AppCompatTextView pointsTxt,
            @NonNull ConstraintLayout tierContainer, @NonNull AppCompatTextView titleTxt) {
        this.root = rootView;
        this.checkBox = checkbox;
        this.descriptionTxt = descriptionTxt;
        this.pointsTxt = pointsTxt;
        this.tierContainer = tierContainer;
        this.titleTxt = titleTxt;
    }

}
