/*
 * Opens the player details screen from the add-notes screen, handing over the video information
 * and the notes written so far. It starts that screen through the activity's result launcher, so
 * the result comes back to this screen.
 */
package app.vod.review;

import android.content.Intent;
import android.view.View;

import com.prireren.proguides.ui.belvonia.upload.BelvoNiaAddNotesActivity;
import com.prireren.proguides.ui.belvonia.upload.BelvoNiaPlayerDetailsActivity;

public final class OpenPlayerDetailsClickListener implements View.OnClickListener {
    public final BelvoNiaAddNotesActivity activity;

    public OpenPlayerDetailsClickListener(BelvoNiaAddNotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BelvoNiaAddNotesActivity activity = this.activity;
        Intent intent = new Intent(activity, BelvoNiaPlayerDetailsActivity.class);
        VodVideoInfo videoInformation = activity.videoInformation;
        // Writes onto the activity's own videoInformation, so the new end time also stays on this
        // screen.
        videoInformation.endTime = activity.playerPosition;
        intent.putExtra("com.prireren.proguides.VIDEO_INFO", activity.videoInformation);
        intent.putExtra("com.prireren.proguides.NOTES", activity.getViewModel().comments);
        activity.activityResultLauncher.launch(intent, null);
    }
}
