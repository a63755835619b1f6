/*
 * Toggles playback of the add-notes player on each click by inverting play-when-ready; before a
 * player exists the click does nothing.
 */
package app.vod.review;

import android.view.View;

import com.google.android.exoplayer2.SimpleExoPlayer;

import com.prireren.proguides.ui.belvonia.upload.BelvoNiaAddNotesActivity;

public final class NoteToggleClickListener implements View.OnClickListener {
    public final BelvoNiaAddNotesActivity activity;

    public NoteToggleClickListener(BelvoNiaAddNotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BelvoNiaAddNotesActivity activity = this.activity;
        SimpleExoPlayer player = activity.player;
        // Toggle play/pause
        if (player != null) {
            // Flipping play-when-ready leaves the playback position unchanged.
            player.setPlayWhenReady(!player.getPlayWhenReady());
        }
    }
}
