/*
 * Click handler that validates the password form and submits a change request. It requires the
 * second, third and first inputs, checked in that order, to be non-empty. If any of them is empty,
 * it posts a toast with the all-fields-required message. Otherwise it shows the loading dialog and
 * sets a PasswordChangeRequest on the SettingsViewModel's password LiveData. Only emptiness is
 * tested here, so the new password and its confirmation are passed on exactly as typed.
 */
package app.ui.settings.password;

import android.text.Editable;
import android.view.View;

import app.account.request.PasswordChangeRequest;
import app.databinding.EditFormBinding;
import app.prefs.ToastRunnable;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.settings.SettingsViewModel;
import com.prireren.proguides.ui.settings.password.PasswordEditorActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordSubmitClickListener implements View.OnClickListener {
    public final PasswordEditorActivity activity;

    public PasswordSubmitClickListener(PasswordEditorActivity passwordEditorActivity) {
        this.activity = passwordEditorActivity;
    }

    @Override
    public final void onClick(View view) {
        PasswordEditorActivity this$0 = this.activity;
        int i = PasswordEditorActivity.i;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        EditFormBinding editFormBinding = this$0.binding;
        if (editFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Object text = editFormBinding.secondInput.getText();
        // Null text from an input counts as the empty string, so a null field and an empty field
        // both fail the check.
        String str = "";
        if (text == null) {
            text = str;
        }
        // Whitespace is not trimmed, so a field holding only spaces passes this check.
        if (!Intrinsics.areEqual(text.toString(), str)) {
            editFormBinding = this$0.binding;
            if (editFormBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            text = editFormBinding.thirdInput.getText();
            if (text == null) {
                text = str;
            }
            if (!Intrinsics.areEqual(text.toString(), str)) {
                editFormBinding = this$0.binding;
                if (editFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                text = editFormBinding.firstInput.getText();
                if (text == null) {
                    text = str;
                }
                if (!Intrinsics.areEqual(text.toString(), str)) {
                    // This listener never dismisses the loading dialog it shows here; that is left
                    // to whatever reacts to the request.
                    this$0.showLoadingDialog();
                    SettingsViewModel viewModel = (SettingsViewModel) this$0.viewModelDelegate.getValue();
                    editFormBinding = this$0.binding;
                    if (editFormBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    text = editFormBinding.thirdInput.getText();
                    if (text == null) {
                        text = str;
                    }
                    // The third input is the current password, the second the new password and the
                    // first the confirmation, matching the order of the request constructor.
                    String currentPassword = text.toString();
                    editFormBinding = this$0.binding;
                    if (editFormBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Object text2 = editFormBinding.secondInput.getText();
                    if (text2 == null) {
                        text2 = str;
                    }
                    String newPassword = text2.toString();
                    editFormBinding = this$0.binding;
                    if (editFormBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Editable text3 = editFormBinding.firstInput.getText();
                    String confirmPassword = (text3 != null ? text3 : str).toString();
                    Objects.requireNonNull(viewModel);
                    Intrinsics.checkNotNullParameter(currentPassword, "currentPassword");
                    Intrinsics.checkNotNullParameter(newPassword, "newPassword");
                    Intrinsics.checkNotNullParameter(confirmPassword, "confirmPassword");
                    // Setting this LiveData value is the whole submission; the change itself
                    // happens wherever the value is observed.
                    viewModel.password.setValue(new PasswordChangeRequest(currentPassword, newPassword, confirmPassword));
                    return;
                }
            }
        }
        // Reached on every path where at least one of the three inputs is empty.
        String string = this$0.getString(R.string.auth_all_fields_required);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.auth_all_fields_required)");
        Intrinsics.checkNotNullParameter(this$0, "activity");
        Intrinsics.checkNotNullParameter(string, "toastMessage");
        // runOnUiThread keeps the toast on the main thread; when called from a click handler it
        // runs at once.
        this$0.runOnUiThread(new ToastRunnable(this$0, string));
    }
}
