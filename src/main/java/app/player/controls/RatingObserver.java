/*
 * Rx consumer for a Float rating. It shows the rated confirmation, schedules RatedTextObserver to
 * undo it after 1.5 seconds, notifies the control listeners and writes the score as text. Keeping
 * the timer in controls.fullscreenTimer lets a new rating restart the countdown instead of
 * stacking timers.
 */
package app.player.controls;

import com.prireren.proguides.widget.player.NativeControls;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class RatingObserver implements Consumer {
    public final NativeControls owner;

    @Override
    public final void accept(Object value) {
        NativeControls controls = this.owner;
        Float rating = (Float) value;
        final int defaultMode = NativeControls.MODE_DEFAULT;
        Intrinsics.checkNotNullParameter(controls, "this$0");
        Disposable timer = controls.fullscreenTimer;
        // Disposing the pending timer first stops an earlier rating's revert from firing partway
        // through the new rating's 1.5 s display.
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
        }

        controls.getRatedText().setAlpha(1.0F);
        controls.getRatingText().setAlpha(0.0F);
        // The wait runs on the io scheduler, but the revert is observed on the main thread, where
        // view alpha can be changed.
        controls.fullscreenTimer = Observable.timer(1500L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new RatedTextObserver(controls));

        for (NativeControls.ControlChangeListener listener : controls.getControlChangeListeners()) {
            // The rating is truncated, not rounded: 4.7 is sent as 4.
            listener.onSeekPositionChanged((int) rating.floatValue());
            listener.onPlayPauseToggled(false);
        }

        // For example, 3.9 is shown as "3/5".
        controls.getRatingText().setText((int) rating.floatValue() + "/5");
    }

    public RatingObserver(NativeControls owner) {
        this.owner = owner;
    }
}
