/*
 * Observer that drops each value unread. It holds no state, so its one INSTANCE is shared.
 */
package app.home.callbacks;

import androidx.lifecycle.Observer;

import app.network.Resource;

public final class NoOpProfileObserver implements Observer<Resource<?>> {
  public static final NoOpProfileObserver INSTANCE = new NoOpProfileObserver();

  @Override
  public final void onChanged(Resource<?> __) {
  }
}
