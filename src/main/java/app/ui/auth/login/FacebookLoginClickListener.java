package app.ui.auth.login;

import android.view.View;

import b.b.l0.LoginManager;
import com.prireren.proguides.ui.auth.login.LoginActivity;

import y.u.c.Intrinsics;

public final class FacebookLoginClickListener implements View.OnClickListener {

    public final LoginActivity activity;

    public FacebookLoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * Hands this activity and "email" to the shared LoginManager. Nothing here waits for or reads
     * the result.
     */
    @Override
    public final void onClick(View v) {
        LoginActivity this$0 = activity;
        int i = LoginActivity.REQUEST_NONE;
        Intrinsics.e(this$0, "this$0");
        LoginManager.a().d(this$0, x.i.a.G0("email"));
    }
}
