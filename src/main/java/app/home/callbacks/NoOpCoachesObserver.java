/*
 * Observer that discards each value. Being stateless, its single INSTANCE can be reused for every
 * subscription.
 */
package app.home.callbacks;

import androidx.lifecycle.Observer;

import app.network.Resource;

public final class NoOpCoachesObserver implements Observer<Resource<?>> {
  public static final NoOpCoachesObserver INSTANCE = new NoOpCoachesObserver();

  @Override
  public final void onChanged(Resource<?> __) {
  }
}
