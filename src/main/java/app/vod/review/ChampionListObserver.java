/*
 * One shared Observer instance that accepts any value in onChanged and does nothing with it.
 */
package app.vod.review;

import androidx.lifecycle.Observer;

public final class ChampionListObserver implements Observer {
  public static final ChampionListObserver INSTANCE = new ChampionListObserver();

  @Override
  public final void onChanged(Object obj) {
    // Intentionally empty.
  }
}
