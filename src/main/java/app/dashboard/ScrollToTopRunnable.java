/*
 * Scrolls a coach list holder's list back to its first position. The holder's binding must be set
 * when this runs.
 */
package app.dashboard;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToTopRunnable implements Runnable {
    public final CoachListHolder owner;

    public ScrollToTopRunnable(CoachListHolder coachListHolder) {
        this.owner = coachListHolder;
    }

    @Override
    public final void run() {
        CoachListHolder holder = this.owner;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        holder.binding.list.scrollToPosition(0);
    }
}
