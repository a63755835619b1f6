/*
 * Forwards focus changes of a sign-up form field to SignUpActivity.updateFieldBackground, passing
 * the new focus flag and the view so the activity can restyle that field.
 */
package app.auth.signup;

import android.view.View;

import com.prireren.proguides.ui.auth.signup.SignUpActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpFocusListener2 implements View.OnFocusChangeListener {
    public final /* synthetic */ SignUpActivity activity;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SignUpActivity activity = this.activity;
        int defaultMode = SignUpActivity.DEFAULT_MODE;
        // These Kotlin checks throw NullPointerException if the captured activity or the view is
        // null.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(view, "view");
        activity.updateFieldBackground(hasFocus, view);
    }

    public SignUpFocusListener2(SignUpActivity activity) {
        this.activity = activity;
    }
}
