package app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A coach item of the explore lists; its holder reads only the root.
 */
public final class CoachItemBinding {
    @NonNull
    public final ConstraintLayout root;

    public CoachItemBinding(@NonNull ConstraintLayout rootView) {
        this.root = rootView;
    }

}
