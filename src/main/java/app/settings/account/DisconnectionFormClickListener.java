/*
 * Handles the submit button of the disconnection form. It reads the form's two text inputs and
 * checks them together with the activity's provider id. When all are present, it shows the loading
 * dialog and posts an OauthDisconnectionRequest to the view model's disconnectionRequest.
 * Otherwise it shows an "all fields required" toast. The request is only posted, so the result
 * arrives through whatever observes that view model.
 */
package app.settings.account;

import android.text.Editable;
import android.view.View;

import com.prireren.proguides.R;
import com.prireren.proguides.networking.request.sso.OauthDisconnectionRequest;
import com.prireren.proguides.ui.settings.account.SocialAccountDisconnectionActivity;
import com.prireren.proguides.ui.settings.account.SocialAccountDisconnectionViewModel;

import app.databinding.SignInFormBinding;
import app.prefs.ToastRunnable;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class DisconnectionFormClickListener implements View.OnClickListener {
    public final SocialAccountDisconnectionActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SocialAccountDisconnectionActivity socialAccountDisconnectionActivity = this.activity;
        int i = SocialAccountDisconnectionActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(socialAccountDisconnectionActivity, "this$0");
        // formBinding must be assigned before a click; otherwise
        // UninitializedPropertyAccessException is thrown below.
        SignInFormBinding signInFormBinding = socialAccountDisconnectionActivity.formBinding;
        String str = null;
        if (signInFormBinding != null) {
            // secondInput is read first and becomes the request's second argument; getText() can
            // be null, which then fails the check below.
            Editable text = signInFormBinding.secondInput.getText();
            String obj;
            if (text == null) {
                obj = null;
            } else {
                obj = text.toString();
            }
            SignInFormBinding signInFormBinding2 = socialAccountDisconnectionActivity.formBinding;
            if (signInFormBinding2 != null) {
                // firstInput becomes the request's third argument, so the two inputs are passed in
                // reverse screen order relative to the field names.
                Editable text2 = signInFormBinding2.firstInput.getText();
                if (text2 != null) {
                    str = text2.toString();
                }
                // Rejects a provider id of -1, a null input or an exactly empty input. Text made
                // only of spaces passes. Example: providerId 3, secondInput "abc" and firstInput
                // "" fail on the last test and lead to the toast.
                if (!(socialAccountDisconnectionActivity.providerId == -1 || obj == null || str == null || Intrinsics.areEqual(obj, "") || Intrinsics.areEqual(str, ""))) {
                    // The dialog is shown before the request is posted; DisconnectionStateObserver
                    // closes it once the state is no longer running.
                    socialAccountDisconnectionActivity.showLoadingDialog();
                    SocialAccountDisconnectionViewModel viewModel = socialAccountDisconnectionActivity.getViewModel();
                    OauthDisconnectionRequest request = new OauthDisconnectionRequest(socialAccountDisconnectionActivity.providerId, obj, str);
                    // Throws NullPointerException if getViewModel() returned null, before any
                    // request is posted.
                    Objects.requireNonNull(viewModel);
                    Intrinsics.checkNotNullParameter(request, "body");
                    // Posting the request is what starts the disconnection; nothing else is sent
                    // from this listener.
                    viewModel.disconnectionRequest.setValue(request);
                    return;
                }
                String string = socialAccountDisconnectionActivity.getString(R.string.auth_all_fields_required);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.auth_all_fields_required)");
                Intrinsics.checkNotNullParameter(socialAccountDisconnectionActivity, "activity");
                Intrinsics.checkNotNullParameter(string, "toastMessage");
                // runOnUiThread runs the toast immediately when already on the main thread and
                // posts it otherwise.
                socialAccountDisconnectionActivity.runOnUiThread(new ToastRunnable(socialAccountDisconnectionActivity, string));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Keeps the activity whose form, provider id and view model are read on each click.
     */
    public DisconnectionFormClickListener(SocialAccountDisconnectionActivity socialAccountDisconnectionActivity) {
        this.activity = socialAccountDisconnectionActivity;
    }
}
