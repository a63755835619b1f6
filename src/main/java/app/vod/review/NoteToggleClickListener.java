package app.vod.review;

import android.view.View;

import b.j.a.b.a2;

import com.prireren.proguides.ui.belvonia.upload.BelvoNiaAddNotesActivity;

/**
 * Play/pause button on add-notes. A click before a player exists does nothing.
 */
public final class NoteToggleClickListener implements View.OnClickListener {
    public final BelvoNiaAddNotesActivity activity;

    public NoteToggleClickListener(BelvoNiaAddNotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BelvoNiaAddNotesActivity activity = this.activity;
        a2 player = activity.player;
        // Toggle play/pause
        if (player != null) {
            // The new state is the negation of the current one, read at click time.
            player.w(!player.B());
        }
    }
}
