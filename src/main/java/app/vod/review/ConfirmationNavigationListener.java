/*
 * Click handler on the player-details screen that opens the confirmation screen, packing the video
 * information, the notes list, the language, the champion and the typed summoner name into the
 * launch intent as extras. The screen is started through the activity's confirmationLauncher, so
 * its result comes back to that launcher's callback instead of being dropped.
 */
package app.vod.review;

import android.content.Intent;
import android.text.Editable;
import android.view.View;

import app.databinding.ToolbarSearchBinding;

import com.prireren.proguides.networking.response.belvonia.AsyncComment;
import com.prireren.proguides.ui.belvonia.upload.BelvoNiaConfirmationActivity;
import com.prireren.proguides.ui.belvonia.upload.BelvoNiaPlayerDetailsActivity;

import java.util.ArrayList;

public final class ConfirmationNavigationListener implements View.OnClickListener {
  public final BelvoNiaPlayerDetailsActivity activity;

  @Override
  public final void onClick(View view) {
    BelvoNiaPlayerDetailsActivity activity = this.activity;
    Intent intent = new Intent(activity, BelvoNiaConfirmationActivity.class);
    intent.putExtra("com.prireren.proguides.VIDEO_INFO", activity.videoInformation);
    ArrayList<AsyncComment> notes = activity.notes;
    intent.putExtra("com.prireren.proguides.NOTES", notes);
    intent.putExtra("LANGUAGE", activity.language);
    intent.putExtra("CHAMPION", activity.champion);
    ToolbarSearchBinding toolbarSearchBinding = activity.binding;
    Editable editable = toolbarSearchBinding.searchInput.getText();
    // An unset search field gives a null SUMMONER_NAME extra rather than an empty string.
    intent.putExtra("SUMMONER_NAME", editable == null ? null : editable.toString());
    activity.confirmationLauncher.launch(intent, null);
  }

  public ConfirmationNavigationListener(BelvoNiaPlayerDetailsActivity belvoNiaPlayerDetailsActivity) {
    this.activity = belvoNiaPlayerDetailsActivity;
  }
}
