/*
 * Click handler that opens DiscordSSOActivity on top of the sign-up screen.
 */
package app.auth.signup;

import android.content.Intent;
import android.view.View;

import com.prireren.proguides.ui.auth.DiscordSSOActivity;
import com.prireren.proguides.ui.auth.signup.SignUpActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpDiscordLoginClickListener implements View.OnClickListener {
    public final SignUpActivity activity;

    public SignUpDiscordLoginClickListener(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        SignUpActivity this_runSuspending = this.activity;
        Intrinsics.checkNotNullParameter(this_runSuspending, "this$0");
        // This uses startActivity rather than startActivityForResult, so no result from the
        // started screen comes back through this listener.
        this_runSuspending.startActivity(new Intent(this_runSuspending, DiscordSSOActivity.class));
    }
}
