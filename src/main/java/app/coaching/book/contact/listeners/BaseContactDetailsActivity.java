/*
 * Defers dependency injection for the contact-details screen until a context is available. The
 * constructor registers a ContextAvailableListener, and that listener calls inject.
 */
package app.coaching.book.contact.listeners;

import app.ui.base.BaseAuthActivity;

import com.prireren.proguides.ui.coaching.book.contact.SessionContactDetailsActivity;

public abstract class BaseContactDetailsActivity extends BaseAuthActivity {

    /**
     * Set to true before the injector runs, so a repeated inject call does nothing. inject casts
     * this, so the concrete subclass must be SessionContactDetailsActivity.
     */
    public boolean injected = false;

    public BaseContactDetailsActivity() {
        super();
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    // Injects the activity's dependencies only once.
    @Override
    public void inject(){
        if(!injected) {
            injected = true;
            ((ContactDetailsActivityInjector) generatedComponent()).injectActivity((SessionContactDetailsActivity) this);
        }
    }

}
