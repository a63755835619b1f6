/*
 * Swipe-to-refresh handler that asks the inbox fragment's paging adapter to reload its data. It
 * reads the adapter field on each swipe rather than at construction.
 */
package app.conversation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.paging.PagingDataAdapter;

public final class ConversationRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   public final InboxFragment fragment;

   @Override
   public final void onRefresh() {
      InboxFragment fragment = this.fragment;
      PagingDataAdapter adapter = fragment.adapter;
      adapter.refresh();
   }

   public ConversationRefreshListener(InboxFragment fragment) {
      this.fragment = fragment;
   }
}
