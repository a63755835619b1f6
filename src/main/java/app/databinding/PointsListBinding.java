/*
 * Holds the dashboard's views as final fields set once by the constructor: the coordinator root,
 * the app bar, the toolbar, the profile image, the Pro crown, the points view, the swipe refresh
 * layout and the recycler view. The caller finds every view, and nothing here looks one up or
 * checks it for null. Code that fills the dashboard reaches each part through this single object.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prireren.proguides.widget.PointsView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The dashboard (fragment_dashboard): toolbar with profile image, Pro crown and points, and the
 * refreshable list.
 */
public final class PointsListBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * pointsView is the app's own PointsView widget, not a plain text view.
     */
    @NonNull
    public final PointsView pointsView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final ShapeableImageView avatarImage;

    /**
     * refreshLayout is the SwipeRefreshLayout, a separate field from recyclerView.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final ConstraintLayout toolbar;

    /**
     * iconView is the Pro crown (pro_img) and avatarImage the profile image (profile_img).
     */
    public PointsListBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView recyclerView,
            @NonNull PointsView pointsView, @NonNull AppCompatImageView proImg,
            @NonNull ShapeableImageView profileImg, @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull ConstraintLayout toolbar) {
        this.root = rootView;
        this.appBarLayout = appBarLayout;
        this.recyclerView = recyclerView;
        this.pointsView = pointsView;
        // proImg becomes iconView and profileImg becomes avatarImage. Their types differ
        // (AppCompatImageView and ShapeableImageView), so the compiler rejects passing them
        // swapped.
        this.iconView = proImg;
        this.avatarImage = profileImg;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }
}
