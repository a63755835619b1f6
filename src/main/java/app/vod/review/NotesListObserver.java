/*
 * One shared Observer instance; onChanged accepts any value and leaves it unused.
 */
package app.vod.review;

import androidx.lifecycle.Observer;

public final class NotesListObserver implements Observer {
  public static final NotesListObserver INSTANCE = new NotesListObserver();

  @Override
  public final void onChanged(Object obj) {
    // Intentionally empty.
  }
}
