/*
 * Bridge that runs the connecting activity's one-time injection as soon as its context becomes
 * available.
 */
package app.coaching.connect;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class ConnectingInjectListener implements OnContextAvailableListener {
  public final ConnectingActivityBase activity;

  public ConnectingInjectListener(ConnectingActivityBase connectingActivityBase) {
    this.activity = connectingActivityBase;
  }

  @Override
  public void onContextAvailable(Context context) {
    this.activity.inject();
  }
}
