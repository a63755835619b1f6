/*
 * Click handler that closes the player-details screen by finishing the activity it holds; it sets
 * no result, so the caller sees whatever result the activity set earlier.
 */
package app.vod.review;

import android.view.View;

import com.prireren.proguides.ui.belvonia.upload.BelvoNiaPlayerDetailsActivity;

public final class CloseClickListener implements View.OnClickListener {
  public final BelvoNiaPlayerDetailsActivity activity;

  @Override
  public final void onClick(View view) {
    BelvoNiaPlayerDetailsActivity belvoNiaPlayerDetailsActivity = this.activity;
    belvoNiaPlayerDetailsActivity.finish();
  }

  public CloseClickListener(BelvoNiaPlayerDetailsActivity belvoNiaPlayerDetailsActivity) {
    this.activity = belvoNiaPlayerDetailsActivity;
  }
}
