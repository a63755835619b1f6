/*
 * Relays the AndroidX context-available callback to the host's inject method; whether repeated
 * calls are ignored is decided by ProgressInjectingActivity.
 */
package app.vod.review;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class ReplayCodeContextListener implements OnContextAvailableListener {
  public final ProgressInjectingActivity host;

  public ReplayCodeContextListener(ProgressInjectingActivity belvoNiaReplayCodeActivity) {
    this.host = belvoNiaReplayCodeActivity;
  }

  @Override
  public void onContextAvailable(Context context) {
    this.host.inject();
  }
}
