/*
 * Periodic Rx consumer that keeps the owner's seek bar and skip-button visibility in step with the
 * ExoPlayer position. The emitted Long is cast, but its value is not used. Nothing is updated
 * while the user is seeking, so a drag in progress isn't overwritten. A missing player counts as
 * position 0 and duration 0.
 */
package app.player.controls;

import android.view.View;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.prireren.proguides.widget.player.NativeControls;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackPositionObserver implements Consumer {
    public final NativeControls owner;

    @Override
    public final void accept(Object value) {
        NativeControls controls = this.owner;
        Long tick = (Long) value;
        final int defaultMode = NativeControls.MODE_DEFAULT;
        Intrinsics.checkNotNullParameter(controls, "this$0");
        if (!controls.seeking) {
            SimpleExoPlayer player = controls.player;
            long currentPosition = player == null ? 0L : player.getCurrentPosition();
            player = controls.player;
            long duration = player == null ? 0L : player.getDuration();
            // A negative duration hides the skip buttons but keeps their space.
            int visibility = duration < 0L ? View.INVISIBLE : View.VISIBLE;
            controls.getRewindButton().setVisibility(visibility);
            controls.getFastForwardButton().setVisibility(visibility);
            controls.getSeekBar().setVisibility(View.VISIBLE);
            // Math.abs turns a negative duration into a positive maximum. The int cast truncates
            // durations beyond Integer.MAX_VALUE milliseconds.
            int max = (int) Math.abs(duration);
            controls.getSeekBar().setMax(max);
            // When both values are negative, progress is measured back from the end. For example,
            // duration -60000 and position -15000 give max 60000 and progress 45000. Otherwise the
            // raw position is used.
            long newCurrentPosition = duration < 0L && currentPosition < 0L
                    ? max - Math.abs(currentPosition)
                    : currentPosition;
            controls.getSeekBar().setProgress((int) newCurrentPosition);
        }
    }

    public PlaybackPositionObserver(NativeControls owner) {
        this.owner = owner;
    }
}
