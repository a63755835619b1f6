/*
 * Pinch gesture handler that switches the owner's ExoPlayer view between two resize modes.
 * Spreading the fingers selects mode 4 (zoom, which crops to fill). Pinching in selects mode 0
 * (fit).
 */
package app.player.controls;

import android.view.ScaleGestureDetector;

import com.prireren.proguides.widget.player.NativeControls;
import com.google.android.exoplayer2.ui.PlayerView;

import kotlin.jvm.internal.Intrinsics;

public final class PinchZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    public final NativeControls owner;

    public PinchZoomListener(NativeControls owner) {
        super();
        this.owner = owner;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        Intrinsics.checkNotNullParameter(detector, "detector");

        // A factor of exactly 1.0 goes to the fit branch. A null playerView leaves both branches
        // doing nothing.
        if (detector.getScaleFactor() > 1.0F) {
            final PlayerView zoomedView = this.owner.playerView;

            if (zoomedView != null) {
                zoomedView.setResizeMode(4);
            }

        } else {
            final PlayerView fittedView = this.owner.playerView;
            if (fittedView != null) {
                fittedView.setResizeMode(0);
            }

        }

        // Returning true tells ScaleGestureDetector the event was handled, so it resets its
        // baseline and each callback compares against the previous step.
        return true;
    }
}
