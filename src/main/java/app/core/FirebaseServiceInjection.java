package app.core;

import com.prireren.proguides.service.ProGuidesFirebaseService;

/**
 * The injection of ProGuidesFirebaseService (app.push.ServiceInjector.inject). The component joins it by adding ServiceInjector to the interfaces of ServiceComponentImpl with
 * {@code public void inject(ProGuidesFirebaseService x) { FirebaseServiceInjection.inject(this.singletonC, x); }}
 */
public final class FirebaseServiceInjection {
    private FirebaseServiceInjection() {
    }

    public static void inject(SingletonComponentImpl s, ProGuidesFirebaseService proGuidesFirebaseService) {
        proGuidesFirebaseService.appStatusManager = s.flagHolder();
    }
}
