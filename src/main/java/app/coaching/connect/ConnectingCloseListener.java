/*
 * Click handler that closes the connecting screen by finishing its activity.
 */
package app.coaching.connect;

import android.view.View;

import com.prireren.proguides.ui.coaching.book.connect.SessionConnectingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectingCloseListener implements View.OnClickListener {
  public final SessionConnectingActivity activity;

  public ConnectingCloseListener(SessionConnectingActivity sessionConnectingActivity) {
    this.activity = sessionConnectingActivity;
  }

  @Override
  public final void onClick(View view) {
    SessionConnectingActivity sessionConnectingActivity = this.activity;
    int i = SessionConnectingActivity.NO_FLAG;
    Intrinsics.checkNotNullParameter(sessionConnectingActivity, "this$0");
    // The clicked view is not consulted, so the same listener can be attached to any number of
    // views and each of them finishes this activity.
    sessionConnectingActivity.finish();
  }
}
