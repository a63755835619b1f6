/*
 * Click handler for a game's image. It hands the stored game to the listener captured at
 * construction and does nothing if that listener is null; a null game throws on click.
 */
package app.ui.booking;

import android.view.View;

import com.prireren.proguides.db.Game;
import kotlin.jvm.internal.Intrinsics;

public final class GameSelectClickListener implements View.OnClickListener {
   public final GameListAdapter.OnGameClickListener listener;
   public final Game game;

   @Override
   public final void onClick(View it) {
      GameListAdapter.OnGameClickListener listener = this.listener;
      Game game = this.game;
      Intrinsics.checkNotNullParameter(game, "$game");
      if (listener != null) {
         listener.onGameClick(game);
      }

   }

   public GameSelectClickListener(GameListAdapter.OnGameClickListener listener, Game game) {
      this.listener = listener;
      this.game = game;
   }
}
