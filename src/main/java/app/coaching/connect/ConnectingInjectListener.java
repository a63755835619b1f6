package app.coaching.connect;

import android.content.Context;

import m.b.f.b_2;

/**
 * Runs injection for the connecting activity as soon as its context becomes available.
 */
public class ConnectingInjectListener implements b_2 {
  public final ConnectingActivityBase activity;

  public ConnectingInjectListener(ConnectingActivityBase connectingActivityBase) {
    this.activity = connectingActivityBase;
  }

  @Override
  public void a(Context context) {
    this.activity.inject();
  }
}
