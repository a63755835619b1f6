package unnamed;

import android.app.Activity;

import app.prefs.BrowserLauncher;

import com.klinker.android.link_builder.Link;

/**
 * Opens the privacy policy (index 0) or the terms of use (index 1) when its link in the plan
 * screen's terms text is tapped. One class serves both links; the index says which was tapped.
 */
public final class LegalLinkClickListener implements Link.OnClickListener {
    public final int index;
    public final Activity activity;

    public LegalLinkClickListener(int index, Activity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(String clickedText) {
        BrowserLauncher.launch(this.activity, this.index == 0
                ? "https://app.example/privacy_policy" : "https://app.example/terms_and_conditions");
    }
}
