/*
 * Focus listener that forwards each focus change and the focused view to the activity, which
 * updates that field's background.
 */
package app.auth.signup;

import android.view.View;

import com.prireren.proguides.ui.auth.signup.SignUpActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpPasswordFocusListener implements View.OnFocusChangeListener {
    public final SignUpActivity activity;

    public SignUpPasswordFocusListener(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SignUpActivity this_run = this.activity;
        Intrinsics.checkNotNullParameter(this_run, "this$0");
        // A null view fails this check, so updateFieldBackground always receives a view.
        Intrinsics.checkNotNullExpressionValue(view, "view");
        this_run.updateFieldBackground(hasFocus, view);
    }
}
