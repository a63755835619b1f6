/*
 * Observes the NetworkState of a password change and updates the editor. Any state other than
 * running closes the loading dialog. A failed state shows its message in the form's label, and the
 * success state finishes the activity.
 */
package app.ui.settings.password;

import android.view.View;

import app.model2.LoadState;
import app.model2.NetworkState;
import app.databinding.EditFormBinding;

import com.prireren.proguides.ui.settings.password.PasswordEditorActivity;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordStateObserver implements Observer {
    public final PasswordEditorActivity activity;

    public PasswordStateObserver(
            PasswordEditorActivity passwordEditorActivity) {
        this.activity = passwordEditorActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        PasswordEditorActivity activity = this.activity;
        NetworkState it = (NetworkState) obj;
        int i = PasswordEditorActivity.i;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        NetworkState.Factory companion = NetworkState.Companion;
        NetworkState.Factory companion2 = NetworkState.Companion;
        // Compares by equality with the shared running constant, so both failure and success close
        // the dialog before their own handling.
        if (!Intrinsics.areEqual(it, NetworkState.RUNNING_STATE)) {
            activity.dismissLoadingDialog();
        }
        // Checks the status field rather than equality, so any failed state, whatever its message,
        // takes this branch.
        if (it.status == LoadState.FAILED) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            EditFormBinding editFormBinding = activity.binding;
            if (editFormBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View textView = editFormBinding.label;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.errorTxt");
            // 0 is View.VISIBLE; the label is made visible before its text is set.
            textView.setVisibility(0);
            editFormBinding = activity.binding;
            if (editFormBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            editFormBinding.label.setText(it.message);
        }
        // Only the shared success constant finishes the screen; a failure keeps it open with the
        // error shown.
        if (Intrinsics.areEqual(it, NetworkState.SUCCESS_STATE)) {
            activity.finish();
        }
    }
}
