package app.settings.email;

import app.model2.LoadState;
import app.model2.NetworkState;
import app.network.resource.account.UpdateEmailCoroutine;
import app.network.resource.account.UserAuthRepository;
import app.profile.model.Credentials;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.settings.SettingsViewModel;
import com.prireren.proguides.ui.settings.email.EmailEditorActivity;

import java.util.Objects;

import m.s.h0_2;

import y.u.c.j;

import z.a.r0;

public final class EmailStateObserver implements h0_2 {
    public final EmailEditorActivity activity;

    public EmailStateObserver(EmailEditorActivity emailEditorActivity) {
        this.activity = emailEditorActivity;
    }

    @Override
    public final void onChanged(Object o) {
        EmailEditorActivity activity = this.activity;
        NetworkState networkState = (NetworkState) o;
        int i = EmailEditorActivity.defaultFlag;
        j.e(activity, "this$0");
        NetworkState.Companion companion = NetworkState.Companion;
        NetworkState.Companion companion2 = NetworkState.Companion;
        // Every state except RUNNING_STATE closes the loading dialog, so failures and success both
        // clear it before any follow-up dialog.
        if (!j.a(networkState, NetworkState.RUNNING_STATE)) {
            activity.dismissLoadingDialog();
        }
        if (networkState.status == LoadState.FAILED) {
            // The error code is compared as a string. "403" shows auth_password_is_wrong, "409"
            // shows auth_invalid_register_email, and any other code, null included, shows the
            // general error.
            String code = networkState.code;
            if (j.a(code, "403")) {
                b.a.a.f d = new b.a.a.f(activity, null, 2);
                b.a.a.f.c(d, R.string.auth_password_is_wrong, null, null, 6);
                b.a.a.f.e(d, R.string.general_okay, null, null, 6);
                b.a.a.g.P(d, activity);
                d.show();
            } else if (j.a(code, "409")) {
                b.a.a.f d2 = new b.a.a.f(activity, null, 2);
                b.a.a.f.c(d2, R.string.auth_invalid_register_email, null, null, 6);
                b.a.a.f.e(d2, R.string.general_okay, null, null, 6);
                b.a.a.g.P(d2, activity);
                d2.show();
            } else {
                activity.showGeneralErrorDialog();
            }
        }
        // On success the email from the held credentials is passed to UpdateEmailCoroutine and the
        // editor closes.
        if (j.a(networkState, NetworkState.SUCCESS_STATE)) {
            Credentials value = activity.getSettingsViewModel().credentials.getValue();
            // With no credentials held, nothing is sent and the editor stays open.
            if (value != null) {
                SettingsViewModel settingsViewModel = activity.getSettingsViewModel();
                String str = value.email;
                Objects.requireNonNull(settingsViewModel);
                j.e(str, "email");
                UserAuthRepository userAuthRepository = settingsViewModel.userAuthRepository;
                Objects.requireNonNull(userAuthRepository);
                j.e(str, "email");
                x.i.a.C0(x.i.a.c(r0.c), null, null, new UpdateEmailCoroutine(userAuthRepository, str, null), 3, null);
                activity.finish();
            }
        }
    }
}
