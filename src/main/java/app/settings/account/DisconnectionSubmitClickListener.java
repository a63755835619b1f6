/*
 * Sends a disconnection request for the activity's current provider with no credentials. It shows
 * the loading dialog, then posts an OauthDisconnectionRequest with null second and third values to
 * the view model. Unlike the form listener, it reads no inputs and shows no validation toast.
 */
package app.settings.account;

import android.view.View;

import com.prireren.proguides.networking.request.sso.OauthDisconnectionRequest;
import com.prireren.proguides.ui.settings.account.SocialAccountDisconnectionActivity;
import com.prireren.proguides.ui.settings.account.SocialAccountDisconnectionViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class DisconnectionSubmitClickListener implements View.OnClickListener {
    public final SocialAccountDisconnectionActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SocialAccountDisconnectionActivity socialAccountDisconnectionActivity = this.activity;
        int i = SocialAccountDisconnectionActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(socialAccountDisconnectionActivity, "this$0");
        // The dialog goes up first; the state observer is what closes it after the request leaves
        // the running state.
        socialAccountDisconnectionActivity.showLoadingDialog();
        SocialAccountDisconnectionViewModel viewModel = socialAccountDisconnectionActivity.getViewModel();
        // providerId is passed unchecked, including -1, which the form listener would reject.
        OauthDisconnectionRequest request = new OauthDisconnectionRequest(socialAccountDisconnectionActivity.providerId, null, null);
        // A null view model throws NullPointerException here, after the dialog has already been
        // shown.
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(request, "body");
        viewModel.disconnectionRequest.setValue(request);
    }

    public DisconnectionSubmitClickListener(SocialAccountDisconnectionActivity socialAccountDisconnectionActivity) {
        this.activity = socialAccountDisconnectionActivity;
    }
}
