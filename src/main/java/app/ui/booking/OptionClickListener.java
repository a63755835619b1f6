/*
 * Click handler tying one game to a GameIconAdapter.OptionsData listener. A click calls the
 * listener's onGameSelected with that game and is ignored when the listener is null.
 */
package app.ui.booking;

import android.view.View;

import com.prireren.proguides.db.Game;
import kotlin.jvm.internal.Intrinsics;

public final class OptionClickListener implements View.OnClickListener {
   public final GameIconAdapter.OptionsData listener;
   public final Game game;

   @Override
   public final void onClick(View it) {
      GameIconAdapter.OptionsData listener = this.listener;
      Game game = this.game;
      Intrinsics.checkNotNullParameter(game, "$game");
      if (listener != null) {
         listener.onGameSelected(game);
      }

   }

   public OptionClickListener(GameIconAdapter.OptionsData listener, Game game) {
      this.listener = listener;
      this.game = game;
   }
}
