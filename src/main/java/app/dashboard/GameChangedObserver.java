package app.dashboard;

import androidx.lifecycle.Observer;

import com.prireren.proguides.db.Game;
import com.prireren.proguides.ui.dashboard.DashboardViewModel;

import java.util.Objects;

/**
 * Stores a game as preselected only if it has a selectedAt and differs from the current one. A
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
        if (Objects.equals(preselected == null ? null : preselected.id, game.id)) {
            Game current = model.preselectedGame.getValue();
            if (Objects.equals(current != null ? current.selectedAt : null, game.selectedAt)) {
                return;
            }
        }
        if (game.selectedAt != null) {
            model.preselectedGame.setValue(game);
        }
    }

    public GameChangedObserver(DashboardFragment fragment) {
        this.fragment = fragment;
    }
}
