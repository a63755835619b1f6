/*
 * Reacts to the soft keyboard opening and closing on the add-notes screen by pausing playback and
 * swapping which controls in the activity's binding are shown. The closing branch undoes the
 * layout that NoteSendClickListener sets up: that listener hides nextBtnContainer and shows
 * sendContainer, and both are reversed here.
 */
package app.vod.review;

import android.view.View;

import app.databinding.BelvoNiaAddNotesBinding;

import com.google.android.exoplayer2.SimpleExoPlayer;

import com.prireren.proguides.ui.belvonia.upload.BelvoNiaAddNotesActivity;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

/**
 * onVisibilityChanged(true) switches add-notes into the note-typing layout; onVisibilityChanged(false) restores the browsing layout.
 */
public final class NoteInputVisibilityListener implements KeyboardVisibilityEventListener {
    public final BelvoNiaAddNotesActivity activity;

    public NoteInputVisibilityListener(BelvoNiaAddNotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        BelvoNiaAddNotesActivity activity = this.activity;
        if (visible) {
            // Pause playback while a note is typed
            SimpleExoPlayer player = activity.player;
            // With no player yet, only the layout changes; playback is not resumed when the
            // keyboard closes.
            if (player != null) {
                player.setPlayWhenReady(false);
            }
            View noteBtn = activity.binding.noteBtn;
            // 8 is View.GONE and 0 is View.VISIBLE, so hidden views take up no space.
            noteBtn.setVisibility(8);
            View timestampTxt = activity.binding.timestampTxt;
            timestampTxt.setVisibility(8);
        } else {
            BelvoNiaAddNotesBinding binding = activity.binding;
            // Any unsent text is discarded each time the keyboard closes.
            binding.noteEt.setText("");
            View nextBtnContainer = activity.binding.nextBtnContainer;
            nextBtnContainer.setVisibility(0);
            View sendContainer = activity.binding.sendContainer;
            sendContainer.setVisibility(8);
            View noteBtn = activity.binding.noteBtn;
            noteBtn.setVisibility(0);
            View timestampTxt = activity.binding.timestampTxt;
            timestampTxt.setVisibility(0);
            activity.binding.notesPanel.setVisibility(0);
        }
    }
}
