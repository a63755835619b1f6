/*
 * Click handler for a GameHistoryAdapter row that reports the game it was built with to the
 * listener captured at bind time; with no listener set, the click is ignored.
 */
package app.ui.game.search;

import android.view.View;

import com.prireren.proguides.db.Game;

public final class GameItemClickListener implements View.OnClickListener {
    public final GameHistoryAdapter.OnGameClickListener listener;
    public final Game game;

    public GameItemClickListener(GameHistoryAdapter.OnGameClickListener onGameClickListener, Game game) {
        this.listener = onGameClickListener;
        this.game = game;
    }

    @Override
    public final void onClick(View view) {
        GameHistoryAdapter.OnGameClickListener onGameClickListener = this.listener;
        if (onGameClickListener != null) {
            onGameClickListener.onGameClick(this.game);
        }
    }
}
