/*
 * Click handler on the upload screen that opens the terms and conditions page through
 * BrowserLauncher, with the activity as the context. The clicked view is not consulted.
 */
package app.vod.review;

import android.view.View;

import app.prefs.BrowserLauncher;

import com.prireren.proguides.ui.belvonia.upload.BelvoNiaUploadActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TermsClickListener implements View.OnClickListener {

    public final BelvoNiaUploadActivity activity;

    public TermsClickListener(BelvoNiaUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BelvoNiaUploadActivity belvoNiaUploadActivity = activity;
        int i = BelvoNiaUploadActivity.initialValue;
        Intrinsics.checkNotNullParameter(belvoNiaUploadActivity, "this$0");
        // The address is a literal in this call, so changing the page means editing this line.
        BrowserLauncher.openUrl(belvoNiaUploadActivity, "https://vendor.example/terms_and_conditions");
    }

}
