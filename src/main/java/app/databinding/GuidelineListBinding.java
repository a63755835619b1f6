/*
 * Keeps the root, a RecyclerView and a button of a ConstraintLayout; the guideline argument may be
 * null and is discarded.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

public final class GuidelineListBinding {
    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ConstraintLayout root;

    /**
     * Fields are filled by name, so the list and button arguments need not match the field
     * declaration order.
     */
    public GuidelineListBinding(@NonNull ConstraintLayout rootView, @Nullable Guideline guideline,
            @NonNull RecyclerView list, @NonNull AppCompatButton button) {
        this.root = rootView;
        this.list = list;
        this.button = button;
    }

}
