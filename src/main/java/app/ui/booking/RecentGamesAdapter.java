/*
 * Shows a single row that holds a horizontal list of recent games, backed by one nested
 * GameIconAdapter. On each bind the current games list is submitted to that inner adapter, and the
 * inner list scrolls back to the start once the diff is applied. Assigning games by itself does
 * nothing; the new list reaches the screen only when the row is bound again.
 */
package app.ui.booking;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListLayoutBinding;

import com.prireren.proguides.R;
import com.prireren.proguides.db.Game;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class RecentGamesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, so a bind before any assignment submits an empty list.
     */
    public List<Game> games = EmptyList.INSTANCE;
    /**
     * One inner adapter instance is handed to every row this adapter creates.
     */
    public final GameIconAdapter gameListAdapter = new GameIconAdapter();

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // Always exactly one row, even when games is empty.
        return 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof HorizontalListViewHolder) {
            HorizontalListViewHolder horizontalListViewHolder = (HorizontalListViewHolder) holder;
            List<Game> list = this.games;
            Intrinsics.checkNotNullParameter(list, "games");
            // The runnable runs after the submitted list has been committed, so the scroll to the
            // top happens against the new contents.
            horizontalListViewHolder.adapter.submitList(list, new ScrollToTopRunnable(horizontalListViewHolder));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        GameIconAdapter adapter = this.gameListAdapter;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_booking_orders, viewGroup, false);
        // missingId records which lookup is in progress and is updated before each one, so the
        // exception names the view that was actually missing.
        int missingId = R.id.recent_games_rv;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recent_games_rv);
        if (recyclerView != null) {
            missingId = R.id.recent_games_txt;
            AppCompatTextView textView = (AppCompatTextView) view.findViewById(R.id.recent_games_txt);
            if (textView != null) {
                ListLayoutBinding binding = new ListLayoutBinding((LinearLayout) view, recyclerView, textView);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
                return new HorizontalListViewHolder(binding, adapter, null);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
