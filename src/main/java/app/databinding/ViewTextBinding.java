package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The header row of the coaching filters (item_coaching_filter_header): active filter count, title
 * and divider.
 */
public final class ViewTextBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final View dividerView;

    @NonNull
    public final AppCompatTextView secondText;

    /**
     * firstText is the active filter count and secondText the title.
     */
    public ViewTextBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView activeFilterCountTxt, @NonNull View divider,
            @NonNull AppCompatTextView titleTxt) {
        this.rootLayout = rootView;
        this.firstText = activeFilterCountTxt;
        this.dividerView = divider;
        this.secondText = titleTxt;
    }
}
