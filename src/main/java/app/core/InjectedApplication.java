package app.core;

import com.prireren.proguides.ProGuidesApplication;

public abstract class InjectedApplication extends m.v.b_2 implements s.a.b.b_2 {
    /**
     * Created once per application object; q() returns whatever this component returns.
     */
    public final s.a.a.c.c.d component = new s.a.a.c.c.d(new s.a.a.c.c.e() {});

    @Override
    public void onCreate() {
        // Inject the application before the rest of its start-up runs.
        ((ApplicationInjector) q()).inject((ProGuidesApplication) this);
        super.onCreate();
    }

    /**
     * Final, so subclasses cannot swap the component; onCreate casts this result to
     * ApplicationInjector.
     */
    @Override
    public final Object q() {
        return this.component.q();
    }
}
