package app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Only the root ConstraintLayout is kept, and there are no child fields.
 */
public final class RootLayoutBinding {
    @NonNull
    public final ConstraintLayout root;

    public RootLayoutBinding(@NonNull ConstraintLayout rootView) {
        this.root = rootView;
    }

}
