package app.vod.review;

import com.prireren.proguides.ui.belvonia.upload.BelvoNiaAddNotesActivity;

import app.ui.base.BaseAuthActivity;

/**
 * Only BelvoNiaAddNotesActivity may extend this class, because inject casts this to it.
 */
public abstract class AddNotesActivityBase extends BaseAuthActivity {
  public boolean injected = false;

  public AddNotesActivityBase() {
    // The listener must be registered in the constructor so it exists before onCreate dispatches
    // the context.
    addOnContextAvailableListener(new AddNotesContextListener(this));
  }

  // Injects this activity once, the first time a context is available.
  @Override
  public void inject() {
    if (!this.injected) {
      this.injected = true;
      ((AddNotesActivityBinder) generatedComponent()).bindActivity((BelvoNiaAddNotesActivity) this);
    }
  }
}
