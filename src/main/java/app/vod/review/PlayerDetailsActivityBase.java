package app.vod.review;

import com.prireren.proguides.ui.belvonia.upload.BelvoNiaPlayerDetailsActivity;

import app.ui.base.BaseAuthActivity;

/**
 * Only BelvoNiaPlayerDetailsActivity may extend this class, because inject casts this to it.
 */
public abstract class PlayerDetailsActivityBase extends BaseAuthActivity {
  public boolean injected = false;

  public PlayerDetailsActivityBase() {
    // The listener must be registered in the constructor so it exists before onCreate dispatches
    // the context.
    addOnContextAvailableListener(new PlayerDetailsContextListener(this));
  }

  // Injects this activity once, the first time a context is available.
  @Override
  public void inject() {
    if (!this.injected) {
      this.injected = true;
      ((PlayerDetailsBinder) generatedComponent()).attachPlayerDetails((BelvoNiaPlayerDetailsActivity) this);
    }
  }
}
