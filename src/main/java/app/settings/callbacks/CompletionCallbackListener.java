/*
 * Adapts an RxJava Consumer of Unit events to the coach action listener. Each emitted value calls
 * onSearchClicked, and emissions are dropped when no callback was supplied.
 */
package app.settings.callbacks;

import app.coaches.sessions.CoachesAdapter;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

public final class CompletionCallbackListener implements Consumer {
  public final CoachesAdapter.CoachActionListener callback;

  public CompletionCallbackListener(final CoachesAdapter.CoachActionListener callback) {
    this.callback = callback;
  }

  @Override
  public final void accept(final Object value) {
    final Unit result = (Unit) value;
    if (callback != null) {
      callback.onSearchClicked();
    }
  }
}
