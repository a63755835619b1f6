/*
 * Observer that reacts to the connection Resource's status: an error shows the connecting screen's
 * error state and a success tells the view model the connection is made.
 */
package app.coaching.connect;

import app.network.Resource;
import app.network.Status;

import com.prireren.proguides.ui.coaching.book.connect.SessionConnectingActivity;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionStatusObserver implements Observer {
  public final SessionConnectingActivity activity;

  public ConnectionStatusObserver(SessionConnectingActivity sessionConnectingActivity) {
    this.activity = sessionConnectingActivity;
  }

  @Override
  public final void onChanged(Object obj) {
    SessionConnectingActivity sessionConnectingActivity = this.activity;
    Resource resource = (Resource) obj;
    int i = SessionConnectingActivity.NO_FLAG;
    Intrinsics.checkNotNullParameter(sessionConnectingActivity, "this$0");
    // The Resource must not be null, since its status is read without a check.
    Status status = resource.status;
    // Only ERROR and SUCCESS are handled; any other status, such as one reported while work is
    // still running, leaves the screen as it is.
    if (status == Status.ERROR) {
      sessionConnectingActivity.showError();
    } else if (status == Status.SUCCESS) {
      sessionConnectingActivity.getViewModel().onConnected();
    }
  }
}
