/*
 * Click handler for the back control of the username editor that finishes the
 * UsernameEditorActivity without saving the typed name.
 */
package app.ui.settings.username;

import android.view.View;

import com.prireren.proguides.ui.settings.username.UsernameEditorActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UsernameBackClickListener implements View.OnClickListener {
    public final UsernameEditorActivity activity;

    public UsernameBackClickListener(UsernameEditorActivity usernameEditorActivity) {
        this.activity = usernameEditorActivity;
    }

    @Override
    public final void onClick(View view) {
        UsernameEditorActivity activity = this.activity;
        int i = UsernameEditorActivity.i;
        // If the stored activity is null, this throws before finish is reached.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
