/*
 * Observer that passes a newly created coach session request into the connecting view model so the
 * session can be loaded.
 */
package app.coaching.connect;

import app.network.Resource;

import com.prireren.proguides.networking.response.CoachSessionRequestResponse;
import com.prireren.proguides.ui.coaching.book.connect.SessionConnectingActivity;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectingSessionObserver implements Observer {
  public final SessionConnectingActivity activity;

  public ConnectingSessionObserver(SessionConnectingActivity sessionConnectingActivity) {
    this.activity = sessionConnectingActivity;
  }

  @Override
  public final void onChanged(Object obj) {
    SessionConnectingActivity sessionConnectingActivity = this.activity;
    Resource resource = (Resource) obj;
    int i = SessionConnectingActivity.NO_FLAG;
    Intrinsics.checkNotNullParameter(sessionConnectingActivity, "this$0");
    // A null Resource or one without data, as while a request is still running or after it failed
    // without a body, is ignored, so only a real response reaches loadSession.
    if (resource != null) {
      CoachSessionRequestResponse response = (CoachSessionRequestResponse) resource.data;
      if (response != null) {
        // The request object from the response is handed on as it is, together with a fixed true
        // flag.
        sessionConnectingActivity.getViewModel().loadSession(response.getCoachSessionRequest(), true);
      }
    }
  }
}
