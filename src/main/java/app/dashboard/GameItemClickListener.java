/*
 * Click handler for a game row that passes its game to the game click callback. A null callback
 * makes the click do nothing.
 */
package app.dashboard;

import android.view.View;

import com.prireren.proguides.db.Game;

import kotlin.jvm.internal.Intrinsics;

public final class GameItemClickListener implements View.OnClickListener {
    public final GameListAdapter.GameClickListener $listener;
    public final Game $game;

    public GameItemClickListener(GameListAdapter.GameClickListener gameClickListener, Game game) {
        this.$listener = gameClickListener;
        this.$game = game;
    }

    @Override
    public final void onClick(View view) {
        GameListAdapter.GameClickListener listener = this.$listener;
        Game game = this.$game;
        // Throws if the stored game is null, even when no callback is set.
        Intrinsics.checkNotNullParameter(game, "$game");
        if (listener != null) {
            listener.onGameClick(game);
        }
    }
}
