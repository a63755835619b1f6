/*
 * Fills the email editor's input with the observed account's email and remembers that value as the
 * current email; a null account is ignored.
 */
package app.settings.email;

import app.databinding.EditFormBinding;
import app.model.UserAccount;

import com.prireren.proguides.ui.settings.email.EmailEditorActivity;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class EmailTextObserver implements Observer {
    public final EmailEditorActivity activity;

    public EmailTextObserver(EmailEditorActivity emailEditorActivity) {
        this.activity = emailEditorActivity;
    }

    @Override
    public final void onChanged(Object o) {
        EmailEditorActivity activity = this.activity;
        UserAccount userAccount = (UserAccount) o;
        int i = EmailEditorActivity.defaultFlag;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (userAccount != null) {
            String email = userAccount.email;
            // Stored before the view is touched, so currentEmail keeps the value even when the
            // binding is missing and the call throws.
            activity.currentEmail = email;
            EditFormBinding searchBarBinding = activity.binding;
            if (searchBarBinding != null) {
                searchBarBinding.firstInput.setText(email);
            } else {
                // An uninitialized binding throws UninitializedPropertyAccessException rather than
                // skipping the update.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
