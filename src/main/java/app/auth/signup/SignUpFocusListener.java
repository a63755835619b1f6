/*
 * Focus listener that forwards each focus change to the activity, which updates the field's
 * background for the focused or unfocused state.
 */
package app.auth.signup;

import android.view.View;

import com.prireren.proguides.ui.auth.signup.SignUpActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpFocusListener implements View.OnFocusChangeListener {
    public final SignUpActivity activity;

    public SignUpFocusListener(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SignUpActivity this_runSuspending = this.activity;
        Intrinsics.checkNotNullParameter(this_runSuspending, "this$0");
        // A null view fails this check before updateFieldBackground runs.
        Intrinsics.checkNotNullExpressionValue(view, "view");
        this_runSuspending.updateFieldBackground(hasFocus, view);
    }
}
