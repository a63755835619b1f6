package app.vod.review;

import android.view.View;

import app.prefs.BrowserLauncher;

import com.prireren.proguides.ui.belvonia.upload.BelvoNiaUploadActivity;

/**
 * Opens the terms and conditions page through BrowserLauncher on click. The address is fixed in
 * code, not read from configuration.
 */
public final class TermsClickListener implements View.OnClickListener {

    public final BelvoNiaUploadActivity activity;

    public TermsClickListener(BelvoNiaUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BelvoNiaUploadActivity belvoNiaUploadActivity = activity;
        int i = BelvoNiaUploadActivity.initialValue;
        y.u.c.j.e(belvoNiaUploadActivity, "this$0");
        BrowserLauncher.openUrl(belvoNiaUploadActivity, "https://vendor.example/terms_and_conditions");
    }

}
