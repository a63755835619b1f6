/*
 * Lifecycle observer that hands each emitted game list to the activity's history adapter, which
 * diffs it against the rows it is showing.
 */
package app.ui.game.search;

import androidx.lifecycle.Observer;

import com.prireren.proguides.ui.game.search.GamesSearchActivity;

import java.util.List;

public final class GameListObserver implements Observer {
    public final GamesSearchActivity activity;

    public GameListObserver(GamesSearchActivity gamesSearchActivity) {
        this.activity = gamesSearchActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The emitted value must be a List of Game, or null.
        List list = (List) obj;
        this.activity.gameHistoryAdapter.submitList(list);
    }
}
