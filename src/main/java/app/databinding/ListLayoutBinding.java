/*
 * Keeps the LinearLayout root and the RecyclerView of a list layout.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public final class ListLayoutBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout root;

    /**
     * The boostTitle text view is received but not stored, so callers cannot reach it here.
     */
    public ListLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull AppCompatTextView boostTitle) {
        this.root = rootView;
        this.recyclerView = recyclerView;
    }

}
