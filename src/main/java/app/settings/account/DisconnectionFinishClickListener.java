/*
 * Click handler that closes the social-account disconnection screen by finishing its activity,
 * returning to the screen beneath it.
 */
package app.settings.account;

import android.view.View;

import com.prireren.proguides.ui.settings.account.SocialAccountDisconnectionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DisconnectionFinishClickListener implements View.OnClickListener {
    public final SocialAccountDisconnectionActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SocialAccountDisconnectionActivity socialAccountDisconnectionActivity = this.activity;
        int i = SocialAccountDisconnectionActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(socialAccountDisconnectionActivity, "this$0");
        // The request in progress is not cancelled here; only the activity is finished.
        socialAccountDisconnectionActivity.finish();
    }

    public DisconnectionFinishClickListener(SocialAccountDisconnectionActivity socialAccountDisconnectionActivity) {
        this.activity = socialAccountDisconnectionActivity;
    }
}
