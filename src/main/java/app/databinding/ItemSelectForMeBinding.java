/*
 * Holds the root ConstraintLayout and the single button of a select-for-me item.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemSelectForMeBinding {
    /**
     * The only child view this binding exposes.
     */
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final ConstraintLayout root;

    public ItemSelectForMeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton button) {
        this.root = rootView;
        this.button = button;
    }

}
