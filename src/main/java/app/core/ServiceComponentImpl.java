package app.core;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

/**
 * The service component (Hilt's ServiceC): one per injecting service, made by
 * ServiceComponentManager from the singleton component. BaseViewModel is its shell, with the push
 * service's ServiceInjector; this class extends BaseViewModel once ProGuidesFirebaseService
 * compiles, with {@code inject(service)} calling FirebaseServiceInjection.inject(this.singletonC, service).
 */
public final class ServiceComponentImpl implements ServiceComponent, GeneratedComponent {
    public final SingletonComponentImpl singletonC;
    public final Service service;

    public ServiceComponentImpl(SingletonComponentImpl singletonC, Service service) {
        this.singletonC = singletonC;
        this.service = service;
    }

    public static final class Builder implements ServiceComponentBuilder {
        public final SingletonComponentImpl singletonC;
        public Service service;

        public Builder(SingletonComponentImpl singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public Builder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public ServiceComponent build() {
            Preconditions.checkBuilderRequirement(this.service, Service.class);
            return new ServiceComponentImpl(this.singletonC, this.service);
        }
    }
}
