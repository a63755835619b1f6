/*
 * Watches device orientation for BelvoNiaCardActivity and, only while the system auto-rotate
 * setting is 1 (it counts as 0 if missing), schedules the given runnable on the handler 200 ms
 * later. It also disables the activity's orientationEventListener field, so the trigger fires once
 * until it is enabled again.
 */
package belvonia.card.listeners;

import android.os.Handler;
import android.provider.Settings;
import android.view.OrientationEventListener;

import com.prireren.proguides.ui.belvonia.card.BelvoNiaCardActivity;

public final class AutoRotateListener extends OrientationEventListener {
    public final BelvoNiaCardActivity activity;
    public final Handler handler;
    public final Runnable rotationRunnable;

    public AutoRotateListener(BelvoNiaCardActivity activity, Handler handler, Runnable rotationRunnable)  {
        super(activity);
        this.activity = activity;
        this.handler = handler;
        this.rotationRunnable = rotationRunnable;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (Settings.System.getInt(activity.getContentResolver(), "accelerometer_rotation", 0) == 1) {
            boolean isLandscape = activity.binding.playerView.getFullscreen();
            if (isLandscape) {
                // While the player is fullscreen, only angles within 14 degrees of 90 or 270
                // match; for example 95 triggers and 110 does not.
                boolean vertical = orientation >= 76 && orientation <= 104 || orientation >= 256 && orientation <= 284;
                if (vertical) {
                    handler.postDelayed(rotationRunnable, 200L);
                    activity.orientationEventListener.disable();
                }
            } else {
                // While the player is not fullscreen, only near-zero angles match: 0 to 4 or 356
                // and up. An unknown angle of -1 never matches.
                boolean horizontal = orientation >= 0 && orientation < 5 || orientation >= 356 && orientation <= 364;
                if (horizontal) {
                    handler.postDelayed(rotationRunnable, 200L);
                    activity.orientationEventListener.disable();
                }
            }
        }
    }
}
