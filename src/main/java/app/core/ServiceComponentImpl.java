/*
 * Builds the per-service component. Its Builder takes the singleton component, receives the
 * service, and then constructs the component. The component's inject forwards the push service to
 * FirebaseServiceInjection, which sets the service's appStatusManager from
 * singletonC.flagHolder().
 */
package app.core;

import com.prireren.proguides.service.ProGuidesFirebaseService;
import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

/**
 * The service component (Hilt's ServiceC): one per injecting service, made by
 * ServiceComponentManager from the singleton component. BaseViewModel is its shell, with the push
 * service's ServiceInjector, whose inject(service) calls FirebaseServiceInjection.inject.
 */
public final class ServiceComponentImpl extends BaseViewModel implements ServiceComponent, GeneratedComponent {
    /**
     * The only source of injected values here.
     */
    public final SingletonComponentImpl singletonC;
    public final Service service;

    public ServiceComponentImpl(SingletonComponentImpl singletonC, Service service) {
        this.singletonC = singletonC;
        this.service = service;
    }

    @Override
    public void inject(ProGuidesFirebaseService x) {
        // Call this after the component is built.
        FirebaseServiceInjection.inject(this.singletonC, x);
    }

    public static final class Builder implements ServiceComponentBuilder {
        public final SingletonComponentImpl singletonC;
        public Service service;

        public Builder(SingletonComponentImpl singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public Builder service(Service service) {
            // checkNotNull throws a NullPointerException on a null service.
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public ServiceComponent build() {
            // Throws an IllegalStateException naming Service if service() was never called before
            // build().
            Preconditions.checkBuilderRequirement(this.service, Service.class);
            return new ServiceComponentImpl(this.singletonC, this.service);
        }
    }
}
