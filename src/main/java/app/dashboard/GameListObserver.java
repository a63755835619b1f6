/*
 * Puts an observed game list into the dashboard adapter, then starts loading coaches for the first
 * game. An empty list still updates the adapter but loads no coaches, and a null list throws at
 * the not-null check.
 */
package app.dashboard;

import com.prireren.proguides.db.Game;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GameListObserver implements androidx.lifecycle.Observer {
    public final DashboardFragment owner;

    public GameListObserver(DashboardFragment dashboardFragment) {
        this.owner = dashboardFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        DashboardFragment fragment = this.owner;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        DashboardAdapter adapter = fragment.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // Mask 23 is binary 10111, so only the fourth argument, the game list, is supplied and the
        // others keep their defaults.
        DashboardAdapter.updateItems(adapter, null, null, null, list, null, 23);
        // Load coaches for the first game, if any.
        Game game = (Game) CollectionsKt.firstOrNull(list);
        // firstOrNull gives null for an empty list, which skips the coach load.
        if (game != null) {
            fragment.getViewModel().loadCoaches("1", game, false);
        }
    }
}
