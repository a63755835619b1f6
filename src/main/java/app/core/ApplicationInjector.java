/*
 * Single-method interface through which InjectedApplication has the ProGuidesApplication instance
 * injected at start-up.
 */
package app.core;

import com.prireren.proguides.ProGuidesApplication;

public interface ApplicationInjector {
    void inject(ProGuidesApplication proGuidesApplication);
}
