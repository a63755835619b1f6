/*
 * A single shared Observer instance; its onChanged takes any value and ignores it.
 */
package app.vod.review;

import androidx.lifecycle.Observer;

public final class PlayerStatusObserver implements Observer {
  public static final PlayerStatusObserver INSTANCE = new PlayerStatusObserver();

  @Override
  public final void onChanged(Object obj) {
    // Intentionally empty.
  }
}
