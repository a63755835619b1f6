package app.reportcard.listeners2;

import android.content.Context;

/**
 * Injects the activity once its context is available.
 */
public class ActivityContextListener implements m.b.f.b_2 {
  public final ReportCardInjectingActivity activity;

  public ActivityContextListener(ReportCardInjectingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(Context context) {
    // inject() guards itself, so repeated context callbacks inject only once.
    activity.inject();
  }
}
