/*
 * Injects dependencies once per activity instance: the constructor registers a context-available
 * listener, and inject() casts the generated component and this activity to the Learn More types.
 */
package app.coaching.book.list;

import app.ui.base.BaseAuthActivity;

import com.prireren.proguides.ui.coaching.book.learnmore.LearnMoreActivity;

public abstract class LearnMoreBaseActivity extends BaseAuthActivity {
    public boolean injected = false;

    public LearnMoreBaseActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public void inject() {
        // Guard so that a repeated call does not inject twice.
        if (!this.injected) {
            this.injected = true;
            ((LearnMoreComponent) generatedComponent()).injectActivity((LearnMoreActivity) this);
        }
    }
}
