/*
 * Observer that, once the user lookup returns, subscribes the view model's client to the user's
 * private broadcast channel.
 */
package app.coaching.connect;

import app.network.Resource;

import com.prireren.proguides.networking.response.PusherUserResult;
import com.prireren.proguides.ui.coaching.book.connect.SessionConnectingActivity;
import com.prireren.proguides.ui.coaching.book.connect.SessionConnectingViewModel;

import java.util.Objects;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class PusherChannelObserver implements Observer {
  public final SessionConnectingActivity activity;

  public PusherChannelObserver(SessionConnectingActivity sessionConnectingActivity) {
    this.activity = sessionConnectingActivity;
  }

  @Override
  public final void onChanged(Object obj) {
    SessionConnectingActivity sessionConnectingActivity = this.activity;
    Resource resource = (Resource) obj;
    int i = SessionConnectingActivity.NO_FLAG;
    Intrinsics.checkNotNullParameter(sessionConnectingActivity, "this$0");
    // Nothing is subscribed while the Resource or its data is null, so emissions before the result
    // arrives are ignored.
    if (resource != null) {
      PusherUserResult result = (PusherUserResult) resource.data;
      if (result != null) {
        SessionConnectingViewModel model = sessionConnectingActivity.getViewModel();
        // getPusherUser() is called without a check, so a result with no user fails here with
        // NullPointerException.
        String channelName = result.getPusherUser().getBroadcastChannel();
        // A null view model throws NullPointerException before any subscribing starts.
        Objects.requireNonNull(model);
        Intrinsics.checkNotNullParameter(channelName, "channelName");
        // The channel name, checked non-null just above, is passed straight to the client; each
        // non-null emission subscribes again, so repeated results lead to repeated subscribe calls
        // with the same name.
        model.pusherClient.subscribeToPrivateChannel(channelName);
      }
    }
  }
}
