/*
 * Base of the Firebase messaging service that builds its Hilt component lazily and injects the
 * service on the first onCreate. Injection runs before FirebaseMessagingService's own onCreate, so
 * injected fields are ready for every later callback.
 */
package app.push;

import com.prireren.proguides.service.ProGuidesFirebaseService;
import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

// Injects ProGuidesFirebaseService once, before the service itself is created.
public abstract class PushServiceBase extends FirebaseMessagingService
        implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the double-checked lock in generatedComponent publishes a fully built manager to
     * other threads.
     */
    public volatile ServiceComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onCreate() {
        // The flag keeps a repeated onCreate from injecting a second time.
        if (!injected) {
            injected = true;
            ((ServiceInjector) generatedComponent()).inject((ProGuidesFirebaseService) this);
        }
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new ServiceComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }
}
