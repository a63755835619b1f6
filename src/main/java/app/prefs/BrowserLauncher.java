package app.prefs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens a web page in the browser, outside the app. The calling screen stays open, so Back from
 * the browser returns to it.
 */
public final class BrowserLauncher {

    private BrowserLauncher() {
    }

    public static void openUrl(Activity activity, String url) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(url, "url");
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * The same as openUrl; callers use both names.
     */
    public static void launch(Activity activity, String url) {
        openUrl(activity, url);
    }
}
