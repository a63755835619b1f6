/*
 * Holds final references to the views of an orders tab, filled once through the constructor with
 * no lookup or checks of its own. Unlike the inbox binding it has no close button, and its empty
 * state is a single image rather than a layout.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * The orders tab (fragment_orders): collapsing toolbar, the refreshable orders list and the empty
 * image.
 */
public final class RefreshToolbarBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final ConstraintLayout toolbar;

    /**
     * iconView is the empty image (empty_view), recyclerView is orders_rv and refreshLayout is
     * swipe_refresh.
     */
    public RefreshToolbarBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull AppCompatImageView emptyView, @NonNull RecyclerView ordersRv,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ConstraintLayout toolbar) {
        this.root = rootView;
        this.appbarLayout = appbarLayout;
        this.collapsingToolbar = collapsingToolbar;
        // Arguments arrive in the order app bar, collapsing toolbar, empty image, list, refresh
        // layout, toolbar; a positional caller must follow that order, which is not the field
        // order.
        this.iconView = emptyView;
        this.recyclerView = ordersRv;
        this.refreshLayout = swipeRefresh;
        this.toolbar = toolbar;
    }
}
