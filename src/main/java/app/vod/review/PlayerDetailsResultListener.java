/*
 * Result callback on the player-details screen: when the launched screen returns 128, it sets 128
 * as its own result and finishes, so the code travels one step further back; any other code keeps
 * it open.
 */
package app.vod.review;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.prireren.proguides.ui.belvonia.upload.BelvoNiaPlayerDetailsActivity;

public final class PlayerDetailsResultListener implements ActivityResultCallback {
  public final BelvoNiaPlayerDetailsActivity activity;

  @Override
  public final void onActivityResult(Object obj) {
    BelvoNiaPlayerDetailsActivity activity = this.activity;
    ActivityResult result = (ActivityResult) obj;
    if (result.getResultCode() == 128) {
      activity.setResult(128);
      activity.finish();
    }
  }

  public PlayerDetailsResultListener(BelvoNiaPlayerDetailsActivity belvoNiaPlayerDetailsActivity) {
    this.activity = belvoNiaPlayerDetailsActivity;
  }
}
