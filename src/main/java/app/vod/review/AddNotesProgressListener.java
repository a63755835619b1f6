/*
 * Keeps the add-notes screen's seek bar in step with the activity's player each time a value is
 * accepted. While the activity is not seeking, it reads the position and duration from the player,
 * using zero for both when there is no player. It stores the duration back on the activity, sets
 * the bar's maximum from it and moves the thumb to the position.
 */
package app.vod.review;

import com.google.android.exoplayer2.SimpleExoPlayer;

import app.databinding.BelvoNiaAddNotesBinding;

import com.prireren.proguides.ui.belvonia.upload.BelvoNiaAddNotesActivity;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;

public final class AddNotesProgressListener implements Consumer {

    public final BelvoNiaAddNotesActivity activity;

    public AddNotesProgressListener(BelvoNiaAddNotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        BelvoNiaAddNotesActivity belvoNiaAddNotesActivity = activity;
        Long l = (Long) obj;
        int i = BelvoNiaAddNotesActivity.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(belvoNiaAddNotesActivity, "this$0");
        // Returning while isSeeking is set stops a tick from overwriting the thumb while a seek is
        // in progress.
        if (belvoNiaAddNotesActivity.isSeeking) {
            return;
        }
        SimpleExoPlayer positionPlayer = belvoNiaAddNotesActivity.player;
        long position = positionPlayer == null ? 0L : positionPlayer.getCurrentPosition();
        SimpleExoPlayer durationPlayer = belvoNiaAddNotesActivity.player;
        long duration = durationPlayer == null ? 0L : durationPlayer.getDuration();
        belvoNiaAddNotesActivity.duration = duration;
        // The maximum is the absolute duration narrowed to int, so a duration of 90000 ms gives a
        // max of 90000.
        int abs = (int) Math.abs(duration);
        BelvoNiaAddNotesBinding belvoNiaAddNotesBinding = belvoNiaAddNotesActivity.binding;
        // binding is late-initialized, so if it is still null this throws
        // UninitializedPropertyAccessException and the bar is not touched.
        if (belvoNiaAddNotesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        belvoNiaAddNotesBinding.seekBar.setMax(abs);
        long storedDuration = belvoNiaAddNotesActivity.duration;
        // Negative values are mapped onto the seek bar's range
        if (storedDuration < 0 && position < 0) {
            // Example with both values negative: an abs of 90000 and a position of -1000 give a
            // progress of 89000.
            position = abs - Math.abs(position);
        }
        BelvoNiaAddNotesBinding belvoNiaAddNotesBinding2 = belvoNiaAddNotesActivity.binding;
        if (belvoNiaAddNotesBinding2 != null) {
            belvoNiaAddNotesBinding2.seekBar.setProgress((int) position);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

}
