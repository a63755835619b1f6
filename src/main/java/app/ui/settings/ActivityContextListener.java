/*
 * Triggers dependency injection on the owning activity as soon as its context becomes available.
 * InjectableActivity registers this listener in its constructor.
 */
package app.ui.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class ActivityContextListener implements OnContextAvailableListener {
  public final InjectableActivity activity;

  public ActivityContextListener(final InjectableActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(final Context context) {
    activity.inject();
  }
}
