package app.ui.booking;

import java.util.List;
import java.util.Objects;

import m.s.h0_2;

public final class GameListObserver implements h0_2 {
    public final BookingGamesFragment fragment;

    @Override
    public final void onChanged(Object value) {
        BookingGamesFragment fragment = this.fragment;
        List it = (List) value;
        int defaultIndex = BookingGamesFragment.DEFAULT_INDEX;
        y.u.c.j.e(fragment, "this$0");
        RecentGamesAdapter adapter = fragment.recentGamesAdapter;
        y.u.c.j.d(it, "it");
        Objects.requireNonNull(adapter);
        y.u.c.j.e(it, "<set-?>");
        adapter.games = it;
        fragment.recentGamesAdapter.notifyDataSetChanged();
    }

    public GameListObserver(BookingGamesFragment fragment) {
        this.fragment = fragment;
    }
}
