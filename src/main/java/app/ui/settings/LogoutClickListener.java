package app.ui.settings;

import android.view.View;

import app.coach.model.LogoutEvent;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.settings.SettingsActivity;

import y.Unit;
import y.u.b.Function1;
import y.u.c.Intrinsics;

/**
 * Logs out only after confirmation. The cancel button just closes the dialog.
 */
public final class LogoutClickListener implements View.OnClickListener {
  public final SettingsActivity activity;

  public LogoutClickListener(final SettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(final View view) {
    final SettingsActivity activity = this.activity;
    final int companion = SettingsActivity.Companion;
    Intrinsics.e(activity, "this$0");

    b.a.a.f dialog = new b.a.a.f(activity, null, 2);
    b.a.a.f.c(dialog, R.string.auth_log_out_message, null, null, 6);
    b.a.a.f.e(dialog, R.string.profile_logout, null, new Function1() {
      @Override
      public Object invoke(Object it) {
        Intrinsics.e((b.a.a.f) it, "it");
        final int companion = SettingsActivity.Companion;
        // The session is cleared before LogoutEvent is sent, so handlers of the event already see
        // the logged-out state.
        activity.getViewModel().sessionManager.logout();
        e0.a.a.c.b().i(new LogoutEvent());

        return Unit.INSTANCE;
      }
    }, 2);
    b.a.a.f.d(dialog, R.string.common_cancel, null, null, 6);
    b.a.a.g.P(dialog, activity);
    // Shown last, after the message, both buttons and the activity binding are set up.
    dialog.show();
  }
}
