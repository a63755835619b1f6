package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.prireren.proguides.widget.player.NativeControls;

/**
 * The course video screen: the player controls, whose fullscreen state drives rotation.
 */
public final class ActivityCourseVideoBinding {
    @NonNull
    public final View root;

    @NonNull
    public final NativeControls nativeControls;

    public ActivityCourseVideoBinding(@NonNull View rootView, @NonNull NativeControls nativeControls) {
        this.root = rootView;
        this.nativeControls = nativeControls;
    }
}
