/*
 * Connects a pull-to-refresh gesture to OrdersFragment by asking the fragment's adapter to refresh
 * the order list.
 */
package app.ui.orders.coach;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final OrdersFragment fragment;

    public SwipeRefreshListener(OrdersFragment ordersFragment) {
        this.fragment = ordersFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        OrdersFragment ordersFragment = this.fragment;
        int i = OrdersFragment.initialIndex;
        Intrinsics.checkNotNullParameter(ordersFragment, "this$0");
        // The fragment's adapter field must already be set when a refresh gesture arrives, or this
        // call fails.
        ordersFragment.adapter.refresh();
    }
}
