/*
 * A single shared Observer instance whose onChanged takes any value and discards it.
 */
package app.vod.review;

import androidx.lifecycle.Observer;

public final class LanguageListObserver implements Observer {
  public static final LanguageListObserver INSTANCE = new LanguageListObserver();

  @Override
  public final void onChanged(Object obj) {
    // Intentionally empty.
  }
}
