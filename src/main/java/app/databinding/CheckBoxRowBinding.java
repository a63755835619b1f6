package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of item_coaching_filter: the check box, the "show all" text (firstText, also read as
 * showAllBtn) and the taxonomy title (secondText). The root ConstraintLayout is passed twice, as
 * rootLayout and as infoLayout, the row's click target.
 */
public final class CheckBoxRowBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final AppCompatTextView showAllBtn;
    @NonNull
    public final AppCompatTextView secondText;
    @NonNull
    public final ConstraintLayout infoLayout;

    public CheckBoxRowBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatCheckBox checkBox,
            @NonNull AppCompatTextView showAllBtn, @NonNull AppCompatTextView titleTxt,
            @NonNull ConstraintLayout infoLayout) {
        this.rootLayout = rootView;
        this.checkBox = checkBox;
        this.firstText = showAllBtn;
        this.showAllBtn = showAllBtn;
        this.secondText = titleTxt;
        this.infoLayout = infoLayout;
    }

}
