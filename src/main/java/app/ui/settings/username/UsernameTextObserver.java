/*
 * Observes the UserAccount and, when one is present, shows its username in the editor's input
 * field and copies it to the activity's username field.
 */
package app.ui.settings.username;

import app.databinding.SearchRowBinding;
import app.model.UserAccount;

import com.prireren.proguides.ui.settings.username.UsernameEditorActivity;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class UsernameTextObserver implements Observer {
    public final UsernameEditorActivity activity;

    public UsernameTextObserver(UsernameEditorActivity usernameEditorActivity) {
        this.activity = usernameEditorActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        UsernameEditorActivity this$0 = this.activity;
        UserAccount userAccount = (UserAccount) obj;
        int i = UsernameEditorActivity.i;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null account leaves both the input field and the stored username as they were.
        if (userAccount != null) {
            SearchRowBinding searchRowBinding = this$0.binding;
            if (searchRowBinding != null) {
                // Each new account value overwrites any text already typed into the field.
                searchRowBinding.inputField.setText(userAccount.username);
                this$0.username = userAccount.username;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
