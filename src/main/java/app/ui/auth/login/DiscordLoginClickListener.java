/*
 * Click handler on the login screen that opens DiscordSSOActivity to start Discord sign-in.
 */
package app.ui.auth.login;

import android.content.Intent;
import android.view.View;

import com.prireren.proguides.ui.auth.DiscordSSOActivity;
import com.prireren.proguides.ui.auth.login.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DiscordLoginClickListener implements View.OnClickListener {

    public final LoginActivity activity;

    public DiscordLoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        LoginActivity this$0 = activity;
        int i = LoginActivity.REQUEST_NONE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Started with plain startActivity and no request code, so this launch sends no result
        // back to LoginActivity through onActivityResult.
        this$0.startActivity(new Intent(this$0, DiscordSSOActivity.class));
    }
}
