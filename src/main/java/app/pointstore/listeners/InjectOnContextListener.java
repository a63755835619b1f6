package app.pointstore.listeners;

import android.content.Context;

import m.b.f.b_2;

public class InjectOnContextListener implements b_2 {
    public final InjectableActivity host;

    public InjectOnContextListener(final InjectableActivity host) {
        this.host = host;
    }

    /**
     * The context is ignored. The host's own guard prevents repeated injection.
     */
    @Override
    public void a(final Context context) {
        this.host.inject();
    }
}
