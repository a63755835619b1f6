/*
 * Shared singleton Optimizely start listener whose onStart callback does nothing with the client
 * it receives.
 */
package app.core;

import com.optimizely.ab.android.sdk.OptimizelyClient;
import com.optimizely.ab.android.sdk.OptimizelyStartListener;

public final class SharedHolder implements OptimizelyStartListener {
    public static final SharedHolder INSTANCE = new SharedHolder();

    @Override
    public void onStart(OptimizelyClient optimizely) {
    }
}
