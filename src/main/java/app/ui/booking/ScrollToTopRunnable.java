/*
 * Task that jumps the holder's recycler view to position 0 without animation when it runs. The
 * holder is captured at construction.
 */
package app.ui.booking;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToTopRunnable implements Runnable {
   public final HorizontalListViewHolder holder;

   @Override
   public final void run() {
      HorizontalListViewHolder holder = this.holder;
      Intrinsics.checkNotNullParameter(holder, "this$0");
      holder.binding.recyclerView.scrollToPosition(0);
   }

   public ScrollToTopRunnable(HorizontalListViewHolder holder) {
      this.holder = holder;
   }
}
