/*
 * Observer with an empty onChanged. It is stateless, so a single shared INSTANCE is enough.
 */
package app.home.callbacks;

import androidx.lifecycle.Observer;

import app.network.Resource;

public final class NoOpWalletObserver implements Observer<Resource<?>> {
  public static final NoOpWalletObserver INSTANCE = new NoOpWalletObserver();

  @Override
  public final void onChanged(Resource<?> __) {
  }
}
