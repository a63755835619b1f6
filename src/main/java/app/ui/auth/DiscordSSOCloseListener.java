/*
 * Click handler on the Discord sign-in screen that closes it by finishing DiscordSSOActivity. The
 * clicked view is not used.
 */
package app.ui.auth;

import android.view.View;

import com.prireren.proguides.ui.auth.DiscordSSOActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DiscordSSOCloseListener implements View.OnClickListener {

    public final DiscordSSOActivity activity;

    public DiscordSSOCloseListener(DiscordSSOActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        DiscordSSOActivity this$0 = activity;
        int i = DiscordSSOActivity.REQUEST_NONE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Finishing returns the user to the screen beneath it in the task.
        this$0.finish();
    }
}
