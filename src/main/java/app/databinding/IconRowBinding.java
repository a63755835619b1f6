package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of item_lesson, in constructor order: the description (labelText), the completed mark
 * (firstIconView), the row itself (root and contentLayout, the click target), the lesson image
 * (secondIconView), the lesson duration (valueText) and the title (footerText).
 */
public final class IconRowBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatImageView firstIconView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatImageView secondIconView;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final AppCompatTextView footerText;

    public IconRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView descriptionTxt, @NonNull AppCompatImageView lessonCompleteImg,
            @NonNull ConstraintLayout container, @NonNull AppCompatImageView lessonImg,
            @NonNull AppCompatTextView lessonTxt, @NonNull AppCompatTextView titleTxt) {
        this.root = rootView;
        this.labelText = descriptionTxt;
        this.firstIconView = lessonCompleteImg;
        this.contentLayout = container;
        this.secondIconView = lessonImg;
        this.valueText = lessonTxt;
        this.footerText = titleTxt;
    }

}
