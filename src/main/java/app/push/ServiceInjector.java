/*
 * Injection entry point, reached by casting the service's generated component.
 */
package app.push;

import com.prireren.proguides.service.ProGuidesFirebaseService;

public interface ServiceInjector {
    void inject(ProGuidesFirebaseService service);
}
