/*
 * Pairs a LinearLayout root with a RecyclerView, storing both as passed.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class PlainListBinding {
    /**
     * The only child exposed; no title or progress view is held.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout root;

    public PlainListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView) {
        this.root = rootView;
        this.recyclerView = recyclerView;
    }

}
