// Stand-in for koleton (skeleton loading), which the registry does not serve: fills a RecyclerView with
// placeholder rows of a given layout while its items are loading, then gives back its own adapter.
package koleton.skeleton;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import koleton.target.RecyclerViewTarget;

/**
 * Swaps the RecyclerView's adapter for one that inflates itemLayout rows (three unless itemCount
 * is set) with their leaf views masked, and on restore puts back the saved adapter and layout
 * manager; the end of a given lifecycle hides it.
 */
public final class RecyclerViewSkeleton extends Skeleton {
    private final RecyclerView view;
    private final Boolean maskItemViews;
    private final int itemLayout;
    private final Integer itemCount;
    private final RecyclerView.LayoutManager layoutManager;
    private final Lifecycle lifecycle;

    private RecyclerView.Adapter<?> savedAdapter;
    private RecyclerView.LayoutManager savedLayoutManager;
    private DefaultLifecycleObserver lifecycleObserver;

    /**
     * The nullable options: colour, corner radius and alpha of the masks, whether the leaf views of each
     * row are masked (default yes), the number of rows (default 3), a layout manager to use while
     * shown (default the view's own, or a vertical list) and a lifecycle whose end hides the skeleton.
     */
    public RecyclerViewSkeleton(Context context, RecyclerViewTarget target, Integer colorInt,
                                Float cornerRadius, Float alpha, Boolean maskItemViews, int itemLayout,
                                Integer itemCount, RecyclerView.LayoutManager layoutManager,
                                Lifecycle lifecycle) {
        super(colorInt, cornerRadius, alpha);
        this.view = target.getView();
        this.maskItemViews = maskItemViews;
        this.itemLayout = itemLayout;
        this.itemCount = itemCount;
        this.layoutManager = layoutManager;
        this.lifecycle = lifecycle;
    }

    @Override
    View view() {
        return view;
    }

    @Override
    void mask(int color) {
        savedAdapter = view.getAdapter();
        savedLayoutManager = view.getLayoutManager();
        if (layoutManager != null) {
            view.setLayoutManager(layoutManager);
        } else if (savedLayoutManager == null) {
            view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        }
        view.setAdapter(new PlaceholderAdapter(color));
        if (lifecycle != null) {
            lifecycleObserver = new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    hide(view);
                }
            };
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    @Override
    void restore() {
        if (lifecycleObserver != null) {
            lifecycle.removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        view.setAdapter(savedAdapter);
        if (view.getLayoutManager() != savedLayoutManager) {
            view.setLayoutManager(savedLayoutManager);
        }
    }

    private void maskLeaves(View row, int color) {
        if (row instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) row;
            for (int i = 0; i < group.getChildCount(); i++) {
                maskLeaves(group.getChildAt(i), color);
            }
            return;
        }
        if (row instanceof TextView) {
            ((TextView) row).setTextColor(Color.TRANSPARENT);
        }
        row.setBackground(maskDrawable(row, color));
    }

    private final class PlaceholderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int color;

        PlaceholderAdapter(int color) {
            this.color = color;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(itemLayout, parent, false);
            if (maskItemViews == null || maskItemViews) {
                maskLeaves(row, color);
            }
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return itemCount != null ? itemCount : 3;
        }
    }
}
