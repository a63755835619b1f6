/*
 * Click handler that closes the email editor screen by finishing its activity, with no save or
 * confirmation step.
 */
package app.settings.email;

import android.view.View;

import com.prireren.proguides.ui.settings.email.EmailEditorActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EmailCloseClickListener implements View.OnClickListener {
    public final EmailEditorActivity activity;

    public EmailCloseClickListener(EmailEditorActivity emailEditorActivity) {
        this.activity = emailEditorActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EmailEditorActivity activity = this.activity;
        int i = EmailEditorActivity.defaultFlag;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The clicked view is ignored, so any view wired to this listener closes the screen.
        activity.finish();
    }
}
