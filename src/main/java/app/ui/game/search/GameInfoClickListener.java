/*
 * Click handler that passes a fixed game to a GameListAdapter listener; SearchGamesAdapter
 * attaches it to a row's image, and with a null listener the click does nothing.
 */
package app.ui.game.search;

import android.view.View;

import app.ui.booking.GameListAdapter;

import com.prireren.proguides.db.Game;

public final class GameInfoClickListener implements View.OnClickListener {
    public final GameListAdapter.OnGameClickListener listener;
    public final Game game;

    public GameInfoClickListener(GameListAdapter.OnGameClickListener onGameClickListener, Game game) {
        this.listener = onGameClickListener;
        this.game = game;
    }

    @Override
    public final void onClick(View view) {
        GameListAdapter.OnGameClickListener onGameClickListener = this.listener;
        if (onGameClickListener != null) {
            onGameClickListener.onGameClick(this.game);
        }
    }
}
