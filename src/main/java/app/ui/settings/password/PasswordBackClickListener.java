/*
 * Click handler for the back control of the password editor that finishes the
 * PasswordEditorActivity without submitting the form.
 */
package app.ui.settings.password;

import android.view.View;

import com.prireren.proguides.ui.settings.password.PasswordEditorActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordBackClickListener implements View.OnClickListener {
    public final PasswordEditorActivity activity;

    public PasswordBackClickListener(PasswordEditorActivity passwordEditorActivity) {
        this.activity = passwordEditorActivity;
    }

    @Override
    public final void onClick(View view) {
        PasswordEditorActivity activity = this.activity;
        int i = PasswordEditorActivity.i;
        // If the stored activity is null, this throws before finish is reached.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
