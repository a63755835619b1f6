/*
 * Scrolls the horizontal list holder's recycler view back to position 0 when run; the holder is
 * captured at construction and must be non-null.
 */
package app.dashboard;

import kotlin.jvm.internal.Intrinsics;

public final class FirstScrollRunnable implements Runnable {
    public final HorizontalListViewHolder owner;

    public FirstScrollRunnable(HorizontalListViewHolder scrollOwnerA) {
        this.owner = scrollOwnerA;
    }

    @Override
    public final void run() {
        HorizontalListViewHolder scrollOwnerA = this.owner;
        Intrinsics.checkNotNullParameter(scrollOwnerA, "this$0");
        scrollOwnerA.binding.recyclerView.scrollToPosition(0);
    }
}
