/*
 * Keeps the title and the courses RecyclerView of this section, with its root, as final fields set
 * once by the constructor.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The free-trial courses section (layout_free_trial_courses): a title and the list of courses.
 */
public final class RecyclerHostBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView coursesRv;

    @NonNull
    public final AppCompatTextView titleTxt;

    /**
     * Each argument is stored once, in field order, with no null check beyond the annotations.
     */
    public RecyclerHostBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView coursesRv,
            @NonNull AppCompatTextView titleTxt) {
        this.root = rootView;
        this.coursesRv = coursesRv;
        this.titleTxt = titleTxt;
    }
}
