/*
 * Registered by ReportCardInjectingActivity's constructor, this listener calls inject on that
 * activity each time the context becomes available; the context argument is ignored.
 */
package app.reportcard.listeners2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the activity once its context is available.
 */
public class ActivityContextListener implements OnContextAvailableListener {
  public final ReportCardInjectingActivity activity;

  public ActivityContextListener(ReportCardInjectingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    activity.inject();
  }
}
