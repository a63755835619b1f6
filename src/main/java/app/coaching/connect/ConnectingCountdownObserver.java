/*
 * Consumer for a stream of Long values that, on each emission, resets the connecting screen's
 * subtitle and title to the connecting message and the under-thirty-seconds promise.
 */
package app.coaching.connect;

import app.databinding.IncomingCallBinding;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.coaching.book.connect.SessionConnectingActivity;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;

public final class ConnectingCountdownObserver implements Consumer {
  public final SessionConnectingActivity activity;

  public ConnectingCountdownObserver(SessionConnectingActivity sessionConnectingActivity) {
    this.activity = sessionConnectingActivity;
  }

  @Override
  public final void accept(Object obj) {
    SessionConnectingActivity sessionConnectingActivity = this.activity;
    Long tick = (Long) obj;
    int i = SessionConnectingActivity.NO_FLAG;
    Intrinsics.checkNotNullParameter(sessionConnectingActivity, "this$0");
    // The binding must already be set when the first value arrives, otherwise
    // UninitializedPropertyAccessException is thrown.
    IncomingCallBinding incomingCallBinding = sessionConnectingActivity.binding;
    if (incomingCallBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    incomingCallBinding.subtitleView.setText(sessionConnectingActivity.getString(R.string.instapro_connecting));
    IncomingCallBinding incomingCallBinding2 = sessionConnectingActivity.binding;
    if (incomingCallBinding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // The same two strings are written on every emission, so repeated values leave the screen
    // unchanged after the first; the text views must be touched on the main thread, so the stream
    // has to deliver its values there.
    incomingCallBinding2.titleView.setText(sessionConnectingActivity.getString(R.string.instapro_connect_less_than_30_seconds));
  }
}
