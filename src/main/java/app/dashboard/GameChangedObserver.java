package app.dashboard;

import androidx.lifecycle.Observer;

import com.prireren.proguides.db.Game;
import com.prireren.proguides.ui.dashboard.DashboardViewModel;

import java.util.Objects;

/**
 * Stores a game as preselected only if it has an update time and differs from the current one. A
 * re-delivered identical game leaves the selection untouched.
 */
public final class GameChangedObserver implements Observer<Game> {
    public final DashboardFragment fragment;

    @Override
    public final void onChanged(Game game) {
        DashboardViewModel model = fragment.getViewModel();
        Game preselected = model.preselectedGame.getValue();
        // Objects.equals treats null on both sides as equal, so two games with null ids count as a
        // match.
        if (Objects.equals(preselected == null ? null : preselected.gameId, game.gameId)) {
            Game current = model.preselectedGame.getValue();
            if (Objects.equals(current != null ? current.lastUpdated : null, game.lastUpdated)) {
                return;
            }
        }
        if (game.lastUpdated != 0) {
            model.preselectedGame.setValue(game);
        }
    }

    public GameChangedObserver(DashboardFragment fragment) {
        this.fragment = fragment;
    }
}
