package app.ui.booking;

public final class ScrollToTopRunnable implements Runnable {
   public final HorizontalListViewHolder holder;

   /**
    * Acts on the holder captured at construction and passes index 0.
    */
   @Override
   public final void run() {
      HorizontalListViewHolder holder = this.holder;
      y.u.c.j.e(holder, "this$0");
      holder.binding.list.j0(0);
   }

   public ScrollToTopRunnable(HorizontalListViewHolder holder) {
      this.holder = holder;
   }
}
