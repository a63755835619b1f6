/*
 * Pushes an observed list into the dashboard adapter's fifth item argument. A null list is
 * ignored, and an empty list is passed on as null.
 */
package app.dashboard;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CoachAdapterUpdater implements androidx.lifecycle.Observer {
    public final DashboardFragment owner;

    public CoachAdapterUpdater(DashboardFragment dashboardFragment) {
        this.owner = dashboardFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        DashboardFragment fragment = this.owner;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (list != null) {
            DashboardAdapter adapter = fragment.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // Mask 15 is binary 01111, so the first four arguments keep their defaults and only
            // the fifth, this list or null, is used.
            DashboardAdapter.updateItems(adapter, null, null, null, null, list.isEmpty() ? null : list, 15);
        }
    }
}
