/*
 * Holds a LinearLayout root with a SwipeRefreshLayout, a RecyclerView and a CardView, each passed
 * in by the caller.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshListBinding {
    @NonNull
    public final CardView card;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final LinearLayout root;

    /**
     * A SwipeRefreshLayout keeps showing its progress indicator until setRefreshing(false) is
     * called, so callers must stop each refresh themselves.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public SwipeRefreshListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
            @NonNull CardView card, @NonNull SwipeRefreshLayout refreshLayout) {
        this.root = rootView;
        this.card = card;
        this.list = list;
        this.refreshLayout = refreshLayout;
    }

}
