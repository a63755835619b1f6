/*
 * Dialog callback that opens the app's store listing, then posts FinishAllTasksRunnable on the
 * activity's main looper 2000 ms later.
 */
package app.home.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.afollestad.materialdialogs.MaterialDialog;
import com.prireren.proguides.ui.home.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenPlayStoreAction extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
    public final HomeActivity activity;

    public OpenPlayStoreAction(HomeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(MaterialDialog dialog) {
        Activity host = activity;
        // Prefer the store app, fall back to the web listing
        try {
            host.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("market://details?id=" + "com.example.proguides")));
        } catch (Exception e) {
            // Any failure of the store-scheme intent, such as no app being able to handle it,
            // falls through to the web listing. A failure there too is swallowed.
            try {
                host.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=" + "com.example.proguides")));
            } catch (Exception e1) {
            }
        }

        // Posted whether or not either launch succeeded, so the delayed runnable runs even when no
        // listing opened.
        new Handler(activity.getMainLooper()).postDelayed(new FinishAllTasksRunnable(activity), 2000L);
        return Unit.INSTANCE;
    }
}
