package app.dashboard;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs later against the owner's binding, which must still be set when it runs.
 */
public final class FirstScrollRunnable implements Runnable {
    public final ScrollOwnerA owner;

    public FirstScrollRunnable(ScrollOwnerA scrollOwnerA) {
        this.owner = scrollOwnerA;
    }

    @Override
    public final void run() {
        ScrollOwnerA scrollOwnerA = this.owner;
        Intrinsics.checkNotNullParameter(scrollOwnerA, "this$0");
        scrollOwnerA.binding.recyclerView.scrollToPosition(0);
    }
}
