/*
 * One shared Observer instance whose onChanged accepts any value and does nothing with it.
 */
package app.vod.review;

import androidx.lifecycle.Observer;

public final class PlayerMatchObserver implements Observer {
  public static final PlayerMatchObserver INSTANCE = new PlayerMatchObserver();

  @Override
  public final void onChanged(Object obj) {
    // Intentionally empty.
  }
}
