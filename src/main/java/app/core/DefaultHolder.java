/*
 * Shared singleton completion handler for deferred app-link fetches whose callback ignores the
 * fetched data.
 */
package app.core;

import com.facebook.applinks.AppLinkData;

public final class DefaultHolder implements AppLinkData.CompletionHandler {
    public static final DefaultHolder INSTANCE = new DefaultHolder();

    @Override
    public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
    }
}
