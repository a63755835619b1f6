/*
 * Relays the AndroidX context-available callback to ConfirmationActivityBase.inject, which binds
 * the activity on its first call and ignores any later calls.
 */
package app.vod.review;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class ConfirmationContextListener implements OnContextAvailableListener {
  public final ConfirmationActivityBase host;

  public ConfirmationContextListener(ConfirmationActivityBase belvoNiaConfirmationActivity) {
    this.host = belvoNiaConfirmationActivity;
  }

  @Override
  public void onContextAvailable(Context context) {
    this.host.inject();
  }
}
