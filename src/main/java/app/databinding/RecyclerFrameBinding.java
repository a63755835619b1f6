/*
 * Exposes only the RecyclerView of a layout with a ConstraintLayout root.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerFrameBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The root, both text views and arrowIcon are received but not stored, so recyclerView is the
     * only reference this binding keeps.
     */
    public RecyclerFrameBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull AppCompatTextView textView, @NonNull AppCompatTextView textView2,
            @NonNull AppCompatImageView arrowIcon) {
        this.recyclerView = recyclerView;
    }

}
