/*
 * Scrolls the spaced horizontal list holder's list back to position 0 when run; the holder is
 * captured at construction and must be non-null.
 */
package app.dashboard;

import kotlin.jvm.internal.Intrinsics;

public final class SecondScrollRunnable implements Runnable {
    public final SpacedHorizontalListViewHolder owner;

    public SecondScrollRunnable(SpacedHorizontalListViewHolder scrollOwnerB) {
        this.owner = scrollOwnerB;
    }

    @Override
    public final void run() {
        SpacedHorizontalListViewHolder scrollOwnerB = this.owner;
        Intrinsics.checkNotNullParameter(scrollOwnerB, "this$0");
        scrollOwnerB.binding.list.scrollToPosition(0);
    }
}
