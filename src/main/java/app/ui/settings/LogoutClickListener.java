/*
 * Asks for confirmation before logging out from the settings screen. A click shows a
 * MaterialDialog with the log-out message, a confirm button and a cancel button. Only confirming
 * ends the picture-in-picture session and posts a sticky LogoutEvent; cancelling just closes the
 * dialog.
 */
package app.ui.settings;

import android.view.View;

import app.coach.model.LogoutEvent;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.settings.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;
import org.greenrobot.eventbus.EventBus;

public final class LogoutClickListener implements View.OnClickListener {
  public final SettingsActivity activity;

  public LogoutClickListener(final SettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(final View view) {
    final SettingsActivity activity = this.activity;
    final int companion = SettingsActivity.Companion;
    Intrinsics.checkNotNullParameter(activity, "this$0");

    MaterialDialog dialog = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
    dialog.message(R.string.auth_log_out_message, null, null);
    dialog.positiveButton(R.string.profile_logout, null, new Function1() {
      @Override
      public Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((MaterialDialog) it, "it");
        final int companion = SettingsActivity.Companion;
        // A session still playing in picture-in-picture is closed before LogoutEvent is sent, so
        // handlers of the event already see the logged-out state.
        activity.getViewModel().pipManager.finishActivity();
        // postSticky keeps the event for subscribers that register later, so a screen created
        // after this click still receives the logout.
        EventBus.getDefault().postSticky(new LogoutEvent());

        return Unit.INSTANCE;
      }
    });
    dialog.negativeButton(R.string.common_cancel, null, null);
    // Ties the dialog to the activity's lifecycle, so the dialog is dismissed when the activity is
    // destroyed.
    LifecycleExtKt.lifecycleOwner(dialog, activity);
    dialog.show();
  }
}
