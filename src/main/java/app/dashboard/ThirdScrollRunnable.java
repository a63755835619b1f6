/*
 * Scrolls the schedule list holder's list back to position 0 when run; the holder is captured at
 * construction and must be non-null.
 */
package app.dashboard;

import kotlin.jvm.internal.Intrinsics;

public final class ThirdScrollRunnable implements Runnable {
    public final ScheduleListViewHolder owner;

    public ThirdScrollRunnable(ScheduleListViewHolder scrollOwnerC) {
        this.owner = scrollOwnerC;
    }

    @Override
    public final void run() {
        ScheduleListViewHolder scrollOwnerC = this.owner;
        Intrinsics.checkNotNullParameter(scrollOwnerC, "this$0");
        scrollOwnerC.binding.list.scrollToPosition(0);
    }
}
