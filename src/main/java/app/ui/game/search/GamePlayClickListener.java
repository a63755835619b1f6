/*
 * Click handler that GameListAdapter rows attach to the whole row container; it reports its game
 * through the same onGameClick as GameInfoClickListener and ignores the tap if the listener is
 * null.
 */
package app.ui.game.search;

import android.view.View;

import app.ui.booking.GameListAdapter;

import com.prireren.proguides.db.Game;

public final class GamePlayClickListener implements View.OnClickListener {
    public final GameListAdapter.OnGameClickListener listener;
    public final Game game;

    public GamePlayClickListener(GameListAdapter.OnGameClickListener onGameClickListener, Game game) {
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
