/*
 * Holds direct references to the views of an inbox screen so callers reach them without repeated
 * lookups. The constructor only stores the references it is given and does no lookup or null
 * checking at run time, so the @NonNull annotations are a contract the caller must keep. Every
 * field is final, so a binding stays tied to one view tree and a new tree needs a new binding.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * The inbox (fragment_inbox): collapsing toolbar with a close button, the refreshable thread list
 * and the empty view.
 */
public final class RefreshListBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final AppCompatImageButton closeBtn;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout toolbar;

    /**
     * refreshLayout is swipe_refresh and recyclerView is threads_rv.
     */
    public RefreshListBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbarLayout, @NonNull AppCompatImageButton closeBtn,
            @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull LinearLayout emptyView,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView threadsRv,
            @NonNull ConstraintLayout toolbar) {
        this.root = rootView;
        this.appbarLayout = appbarLayout;
        this.closeBtn = closeBtn;
        this.collapsingToolbar = collapsingToolbar;
        this.emptyView = emptyView;
        // The parameter names swipeRefresh and threadsRv differ from the field names, so a caller
        // passing arguments by position must follow the parameter order, not the field order.
        this.refreshLayout = swipeRefresh;
        this.recyclerView = threadsRv;
        this.toolbar = toolbar;
    }
}
