/*
 * Focus handler for the login email field that swaps its background: the selected drawable while
 * the field has focus and the plain one once focus leaves.
 */
package app.ui.auth.login;

import android.view.View;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.auth.login.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EmailFocusListener implements View.OnFocusChangeListener {

    public final LoginActivity activity;

    public EmailFocusListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean z) {
        LoginActivity this$0 = activity;
        int i = LoginActivity.REQUEST_NONE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // z is true when the view gains focus. Each branch sets a complete background resource, so
        // the latest focus event always decides the look.
        if (!z) {
            Intrinsics.checkNotNullExpressionValue(v, "view");
            v.setBackgroundResource(R.drawable.et_stream_feedback);
        } else {
            Intrinsics.checkNotNullExpressionValue(v, "view");
            v.setBackgroundResource(R.drawable.et_stream_feedback_selected);
        }
    }
}
