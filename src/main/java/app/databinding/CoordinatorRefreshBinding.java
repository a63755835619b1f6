package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prireren.proguides.R;

/**
 * Views of fragment_explore: a pull-to-refresh layout holding the course list, under a
 * CoordinatorLayout root.
 */
public final class CoordinatorRefreshBinding {
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public CoordinatorRefreshBinding(@NonNull CoordinatorLayout rootView,
            @NonNull RecyclerView coursesRv, @NonNull SwipeRefreshLayout swipeRefresh) {
        this.root = rootView;
        this.recyclerView = coursesRv;
        this.refreshLayout = swipeRefresh;
    }

    /**
     * Looks the views up in an inflated fragment_explore, failing with the name of the first one
     * missing. The root must be a CoordinatorLayout.
     */
    @NonNull
    public static CoordinatorRefreshBinding bind(@NonNull View rootView) {
        int missingId = R.id.courses_rv;
        RecyclerView coursesRv = (RecyclerView) rootView.findViewById(R.id.courses_rv);
        if (coursesRv != null) {
            missingId = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh);
            if (swipeRefresh != null) {
                return new CoordinatorRefreshBinding((CoordinatorLayout) rootView, coursesRv, swipeRefresh);
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
