/*
 * Observes the recent-games list and stores each new value in the fragment's recent games adapter,
 * then redraws the whole adapter with notifyDataSetChanged because no diffing is done. A null list
 * throws before the adapter is changed.
 */
package app.ui.booking;

import java.util.List;
import java.util.Objects;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class GameListObserver implements Observer {
    public final BookingGamesFragment fragment;

    @Override
    public final void onChanged(Object value) {
        BookingGamesFragment fragment = this.fragment;
        List it = (List) value;
        int defaultIndex = BookingGamesFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        RecentGamesAdapter adapter = fragment.recentGamesAdapter;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        Objects.requireNonNull(adapter);
        Intrinsics.checkNotNullParameter(it, "<set-?>");
        adapter.games = it;
        fragment.recentGamesAdapter.notifyDataSetChanged();
    }

    public GameListObserver(BookingGamesFragment fragment) {
        this.fragment = fragment;
    }
}
