package app.ui.booking;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.SwipeRefreshListBinding;

public final class CoachRefreshListener implements SwipeRefreshLayout.h {
    public final BookingGamesFragment fragment;

    /**
     * Fires the view model's refresh trigger, then hides the spinner at once instead of waiting
     * for results. binding2 must still be set, so this runs only while the view exists.
     */
    @Override
    public final void a() {
        BookingGamesFragment fragment = this.fragment;
        int defaultIndex = BookingGamesFragment.DEFAULT_INDEX;
        y.u.c.j.e(fragment, "this$0");
        fragment.getViewModel().refreshTrigger.setValue(y.o.a);
        SwipeRefreshListBinding binding = fragment.binding2;
        y.u.c.j.c(binding);
        binding.refreshLayout.setRefreshing(false);
    }

    public CoachRefreshListener(BookingGamesFragment fragment) {
        this.fragment = fragment;
    }
}
