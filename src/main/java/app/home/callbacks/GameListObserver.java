package app.home.callbacks;

import androidx.lifecycle.Observer;

import app.network.Resource;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.ui.home.HomeActivity;

import java.util.List;

public final class GameListObserver implements Observer<Resource<List<Game>>> {
    public final HomeActivity activity;

    public GameListObserver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Resource<List<Game>> resource) {
        // resource must not be null here. A null games list skips saving entirely.
        List<Game> games = resource.data;
        if (games == null) return;
        activity.getViewModel().gameRepository.saveGames(games);
    }
}
