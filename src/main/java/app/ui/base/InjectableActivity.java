package app.ui.base;

import m.s.t0;

public abstract class InjectableActivity extends BaseActivity implements s.a.b.b_2 {
    public volatile s.a.a.c.c.a componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards against injecting twice if the context listener fires again.
     */
    public boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    public void inject() {
        if (!this.injected) {
            // The cast requires every subclass to be a BaseAuthActivity, or inject throws
            // ClassCastException.
            this.injected = true;
            ((ActivityComponent) q()).injectActivity((BaseAuthActivity) this);
        }
    }

    @Override
    public t0.b_2 getDefaultViewModelProviderFactory() {
        return b.c.a.b_2.i(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object q() {
        // Double-checked locking. The volatile field lets other threads see only a fully built
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new s.a.a.c.c.a(this);
                }
            }
        }
        return this.componentManager.q();
    }
}
