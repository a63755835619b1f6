/*
 * On a tap, hides the activity's player controller and then pauses playback by clearing
 * play-when-ready on its ExoPlayer.
 */
package app.course.description;

import android.view.View;

import com.google.android.exoplayer2.SimpleExoPlayer;

import com.prireren.proguides.ui.course.description.CourseMainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ControllerHideClickListener implements View.OnClickListener {
    public final CourseMainActivity activity;

    public ControllerHideClickListener(CourseMainActivity courseMainActivity) {
        this.activity = courseMainActivity;
    }

    @Override
    public final void onClick(View view) {
        CourseMainActivity activity = this.activity;
        int i = CourseMainActivity.$r8$clinit;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.hideController();

        SimpleExoPlayer player = activity.player;
        // The player field can be null; then only the controller is hidden and nothing is paused.
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }
}
