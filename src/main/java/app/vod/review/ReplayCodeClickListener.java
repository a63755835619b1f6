/*
 * Click handler on the upload screen that opens the replay-code screen. It passes the booked
 * game's key and the whole booking query as extras, and launches through replayCodeLauncher so the
 * result returns to that launcher's callback.
 */
package app.vod.review;

import android.content.Intent;
import android.view.View;

import com.prireren.proguides.ui.belvonia.code.BelvoNiaReplayCodeActivity;
import com.prireren.proguides.ui.belvonia.upload.BelvoNiaUploadActivity;

public final class ReplayCodeClickListener implements View.OnClickListener {
  public final BelvoNiaUploadActivity activity;

  @Override
  public final void onClick(View view) {
    BelvoNiaUploadActivity activity = this.activity;
    Intent intent = new Intent(activity, BelvoNiaReplayCodeActivity.class);
    intent.putExtra("com.prireren.proguides.GAME_KEY", activity.bookingQuery.game.gameKey);
    intent.putExtra("com.prireren.proguides.BOOKING_QUERY", activity.bookingQuery);
    activity.replayCodeLauncher.launch(intent, null);
  }

  public ReplayCodeClickListener(BelvoNiaUploadActivity belvoNiaUploadActivity) {
    this.activity = belvoNiaUploadActivity;
  }
}
