package app.settings.callbacks;

import app.coaches.sessions.CoachesAdapter;

import v.a.h.e.b_2;

import y.Unit;

/**
 * Receives a completion value and reports it to the coach action listener as a search click.
 */
public final class CompletionCallbackListener implements b_2 {
  public final CoachesAdapter.CoachActionListener callback;

  public CompletionCallbackListener(final CoachesAdapter.CoachActionListener callback) {
    this.callback = callback;
  }

  @Override
  public final void a(final Object value) {
    // The cast throws for a non-Unit value. Otherwise the value is ignored, and a null callback
    // makes this a no-op.
    final Unit result = (Unit) value;
    if (callback != null) {
      callback.onSearchClicked();
    }
  }
}
