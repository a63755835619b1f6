/*
 * Turns a selected game into one of two view model signals, chosen by comparing its gameKey with
 * two GameKey entries. Any other key, or a null game, does nothing.
 */
package app.home.callbacks;

import androidx.lifecycle.Observer;

import app.constants.GameKey;
import app.flags.GlobalFlags;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.ui.home.HomeActivity;
import com.prireren.proguides.ui.home.HomeViewModel;

import java.util.Objects;

import kotlin.Unit;

public final class GameSelectedObserver implements Observer<Game> {
    public final HomeActivity activity;

    public GameSelectedObserver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Game game) {
        if (game != null) {
            // Objects.equals tolerates a null gameKey, which then matches neither entry and falls
            // through both branches.
            if (Objects.equals(game.gameKey, GameKey.leagueOflegends.getGameKey())) {
                HomeViewModel viewModel = activity.getViewModel();
                // The League of Legends trigger is held back once GlobalFlags.championsLoaded is set.
                // Smash Bros has no such check.
                if (!GlobalFlags.championsLoaded) {
                    viewModel.leagueOfLegendsSelected.setValue(Unit.INSTANCE);
                }
            } else if (Objects.equals(game.gameKey, GameKey.superSmashBros.getGameKey())) {
                activity.getViewModel().smashBrosSelected.setValue(Unit.INSTANCE);
            }
        }
    }
}
