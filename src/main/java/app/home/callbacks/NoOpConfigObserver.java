/*
 * Discards each UserAccount it observes. It is stateless, so the single INSTANCE is shared
 * wherever needed.
 */
package app.home.callbacks;

import androidx.lifecycle.Observer;

import app.model.UserAccount;

public final class NoOpConfigObserver implements Observer<UserAccount> {
  public static final NoOpConfigObserver INSTANCE = new NoOpConfigObserver();

  @Override
  public final void onChanged(UserAccount __) {
  }
}
