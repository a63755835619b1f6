/*
 * Relays the AndroidX context-available callback to PlayerDetailsActivityBase.inject, which
 * attaches the activity on its first call and ignores later calls.
 */
package app.vod.review;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class PlayerDetailsContextListener implements OnContextAvailableListener {
  public final PlayerDetailsActivityBase host;

  public PlayerDetailsContextListener(PlayerDetailsActivityBase belvoNiaPlayerDetailsActivity) {
    this.host = belvoNiaPlayerDetailsActivity;
  }

  @Override
  public void onContextAvailable(Context context) {
    this.host.inject();
  }
}
