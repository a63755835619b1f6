/*
 * Passes each non-null game list from a resource to the view model's coach repository through
 * setInstaProGames.
 */
package app.home.callbacks;

import androidx.lifecycle.Observer;

import app.network.Resource;
import com.prireren.proguides.networking.response.coach.InstaproGame;
import com.prireren.proguides.ui.home.HomeActivity;

import java.util.List;

public final class GameListObserver implements Observer<Resource<List<InstaproGame>>> {
    public final HomeActivity activity;

    public GameListObserver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Resource<List<InstaproGame>> resource) {
        List<InstaproGame> games = resource.data;
        // When a resource's data is null, the repository is not touched.
        if (games == null) return;
        // Each game's online coaches are fetched and saved, which the INSTAPRO badge counts.
        activity.getViewModel().coachRepository.setInstaProGames(games);
    }
}
