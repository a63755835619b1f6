/*
 * Ignores every value it observes. One shared INSTANCE serves all subscriptions because it holds
 * no state.
 */
package app.home.callbacks;

import androidx.lifecycle.Observer;

import app.network.Resource;

public final class NoOpCartObserver implements Observer<Resource<?>> {
  public static final NoOpCartObserver INSTANCE = new NoOpCartObserver();

  @Override
  public final void onChanged(Resource<?> __) {
  }
}
