/*
 * Click handler that closes the game search activity by calling finish on it.
 */
package app.ui.game.search;

import android.view.View;

import com.prireren.proguides.ui.game.search.GamesSearchActivity;

public final class GamesSearchBackClickListener implements View.OnClickListener {
    public final GamesSearchActivity activity;

    public GamesSearchBackClickListener(GamesSearchActivity gamesSearchActivity) {
        this.activity = gamesSearchActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
