/*
 * Starts writing a note: it swaps the next button container for the send container, labels the
 * note with the current player time, and posts ShowNoteKeyboardRunnable.
 */
package app.vod.review;

import android.os.Handler;
import android.view.View;

import app.databinding.BelvoNiaAddNotesBinding;

import com.prireren.proguides.ui.belvonia.upload.BelvoNiaAddNotesActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NoteSendClickListener implements View.OnClickListener {
    public final BelvoNiaAddNotesActivity activity;

    public NoteSendClickListener(BelvoNiaAddNotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BelvoNiaAddNotesActivity activity = this.activity;
        BelvoNiaAddNotesBinding binding = activity.binding;
        View nextBtnContainer = binding.nextBtnContainer;
        nextBtnContainer.setVisibility(8);
        View sendContainer = activity.binding.sendContainer;
        sendContainer.setVisibility(0);
        BelvoNiaAddNotesBinding binding2 = activity.binding;
        // For a timestamp of 01:05 the label reads @01:05.
        binding2.noteTimestampTxt.setText(Intrinsics.stringPlus("@", binding2.timestampTxt.getText()));
        // Runs the runnable 200 ms later on the main thread, after this click has been handled.
        new Handler(activity.getMainLooper()).postDelayed(new ShowNoteKeyboardRunnable(activity), 200L);
    }
}
