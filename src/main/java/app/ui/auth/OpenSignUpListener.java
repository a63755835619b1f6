/*
 * Click handler on the auth screen that opens SignUpActivity with a fade animation. AuthActivity
 * is not finished, so going back returns to it.
 */
package app.ui.auth;

import android.content.Intent;
import android.view.View;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.auth.AuthActivity;
import com.prireren.proguides.ui.auth.signup.SignUpActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OpenSignUpListener implements View.OnClickListener {

    public final AuthActivity activity;

    public OpenSignUpListener(AuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AuthActivity this$0 = activity;
        int i = AuthActivity.REQUEST_NONE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intent intent = new Intent(this$0, SignUpActivity.class);
        this$0.startActivity(intent);
        // Called straight after startActivity, so the fade-in/fade-out pair replaces the default
        // transition for this launch.
        this$0.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
