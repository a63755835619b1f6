/*
 * Sensor orientation listener for the video screen that schedules a callback when the device is
 * physically turned. It acts only while system auto-rotate is on. In fullscreen it waits for a
 * landscape angle, and otherwise for near-upright portrait. Then it posts the runnable 200 ms
 * later and disables the listener stored in the activity, which stops further triggers until that
 * listener is enabled again.
 */
package app.course.ui;

import android.os.Handler;
import android.provider.Settings;
import android.view.OrientationEventListener;

import app.databinding.ActivityCourseVideoBinding;

import com.prireren.proguides.ui.course.CourseVideoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OrientationRotationListener extends OrientationEventListener {
    public final CourseVideoActivity activity;
    public final Handler handler;
    public final Runnable runnable;

    public OrientationRotationListener(CourseVideoActivity courseVideoActivity, Handler handler, Runnable runnable) {
        super(courseVideoActivity);
        this.activity = courseVideoActivity;
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // A setting value of 1 means auto-rotate is on. The default 0 is used when the setting is
        // missing, and the listener then does nothing, as it does while rotation is locked.
        if (Settings.System.getInt(activity.getContentResolver(), "accelerometer_rotation", 0) == 1) {
            ActivityCourseVideoBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else if (binding.nativeControls.getFullscreen()) {
                // In fullscreen, a trigger needs 90 or 270 degrees within 14 degrees either way.
                // For example, 80 triggers and 70 does not.
                if ((76 <= orientation && orientation <= 104) || (256 <= orientation && orientation <= 284)) {
                    handler.postDelayed(runnable, 200);
                    OrientationEventListener orientationEventListener = activity.orientationEventListener;
                    if (orientationEventListener != null) {
                        orientationEventListener.disable();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("orientationEventListener");
                        throw null;
                    }
                }
            } else if ((0 <= orientation && orientation < 5) || (356 <= orientation && orientation <= 364)) {
                handler.postDelayed(runnable, 200);
                OrientationEventListener orientationEventListener2 = activity.orientationEventListener;
                if (orientationEventListener2 != null) {
                    orientationEventListener2.disable();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("orientationEventListener");
                    throw null;
                }
            }
        }
    }
}
