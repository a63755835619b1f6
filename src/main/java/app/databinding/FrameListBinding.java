/*
 * Holds the FrameLayout root and the single RecyclerView of one list screen. Nothing is looked up,
 * so the caller supplies both views.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_learn_more: one list under a FrameLayout root.
 */
public final class FrameListBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final RecyclerView recyclerView;

    public FrameListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView sessionsRv) {
        this.root = rootView;
        this.recyclerView = sessionsRv;
    }

}
