package app.ui.booking;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.SwipeRefreshListBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CoachRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BookingGamesFragment fragment;

    /**
     * Fires the view model's refresh trigger, then hides the spinner at once instead of waiting
     * for results. bindingOrNull must still be set, so this runs only while the view exists.
     */
    @Override
    public final void onRefresh() {
        BookingGamesFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getViewModel().refreshTrigger.setValue(Unit.INSTANCE);
        SwipeRefreshListBinding binding = fragment.getBindingOrNull();
        Intrinsics.checkNotNull(binding);
        binding.refreshLayout.setRefreshing(false);
    }

    public CoachRefreshListener(BookingGamesFragment fragment) {
        this.fragment = fragment;
    }
}
