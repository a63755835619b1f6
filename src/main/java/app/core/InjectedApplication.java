package app.core;

import androidx.multidex.MultiDexApplication;

import com.prireren.proguides.ProGuidesApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectedApplication extends MultiDexApplication implements GeneratedComponentManager<Object> {
    /**
     * Created once per application object; generatedComponent() returns whatever this component returns.
     */
    public final ApplicationComponentManager component = new ApplicationComponentManager(new ComponentSupplier() { @Override public Object get() { return new SingletonComponentImpl(InjectedApplication.this); } });

    @Override
    public void onCreate() {
        // Inject the application before the rest of its start-up runs.
        ((ApplicationInjector) generatedComponent()).inject((ProGuidesApplication) this);
        super.onCreate();
    }

    /**
     * Final, so subclasses cannot swap the component; onCreate casts this result to
     * ApplicationInjector.
     */
    @Override
    public final Object generatedComponent() {
        return this.component.generatedComponent();
    }
}
