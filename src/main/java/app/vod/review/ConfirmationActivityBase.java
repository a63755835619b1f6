package app.vod.review;

import com.prireren.proguides.ui.belvonia.upload.BelvoNiaConfirmationActivity;

import app.ui.base.BaseAuthActivity;

/**
 * Only BelvoNiaConfirmationActivity may extend this class, because inject casts this to it.
 */
public abstract class ConfirmationActivityBase extends BaseAuthActivity {
  public boolean injected = false;

  public ConfirmationActivityBase() {
    // The listener must be registered in the constructor so it exists before onCreate dispatches
    // the context.
    addOnContextAvailableListener(new ConfirmationContextListener(this));
  }

  // Injects this activity once, the first time a context is available.
  @Override
  public void inject() {
    if (!this.injected) {
      this.injected = true;
      ((ConfirmationActivityBinder) generatedComponent()).bindActivity((BelvoNiaConfirmationActivity) this);
    }
  }
}
