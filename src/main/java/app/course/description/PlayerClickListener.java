/*
 * On a tap, turns on the player view's built-in playback controller through the activity's
 * binding.
 */
package app.course.description;

import android.view.View;

import app.databinding.ActivityCourseMainBinding;

import com.prireren.proguides.ui.course.description.CourseMainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerClickListener implements View.OnClickListener {
    public final CourseMainActivity activity;

    public PlayerClickListener(CourseMainActivity courseMainActivity) {
        this.activity = courseMainActivity;
    }

    @Override
    public final void onClick(View view) {
        CourseMainActivity activity = this.activity;
        int i = CourseMainActivity.$r8$clinit;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        ActivityCourseMainBinding activityCourseMainBinding = activity.binding;
        // If the activity has not set binding yet, the tap throws
        // UninitializedPropertyAccessException naming binding and changes nothing.
        if (activityCourseMainBinding != null) {
            activityCourseMainBinding.playerView.setUseController(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
