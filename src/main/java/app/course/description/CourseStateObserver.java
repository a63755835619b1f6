/*
 * Observer of the user's account that decides which of two buttons the course screen shows. A pro
 * user gets the play button and no pro button. A non-pro user gets the pro button only when the
 * view model's current course is premium, and otherwise gets the play button. In every branch the
 * two buttons are set opposite, one VISIBLE and the other GONE. A null account changes nothing.
 */
package app.course.description;

import android.view.View;

import androidx.lifecycle.Observer;

import app.databinding.ActivityCourseMainBinding;

import app.model.UserAccount;

import com.prireren.proguides.ui.course.description.CourseMainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CourseStateObserver implements Observer<UserAccount> {
    public final CourseMainActivity activity;

    public CourseStateObserver(CourseMainActivity courseMainActivity) {
        this.activity = courseMainActivity;
    }

    @Override
    public final void onChanged(UserAccount userAccount) {
        CourseMainActivity activity = this.activity;
        UserAccount profile = userAccount;
        int i = CourseMainActivity.$r8$clinit;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // With a null account both buttons keep whatever visibility they last had.
        if (profile != null) {
            boolean z = profile.isPro;

            // Pro status wins over the course flag. For example, isPro true with a premium course
            // still shows play, and the early return skips the premium check.
            if (z) {
                ActivityCourseMainBinding activityCourseMainBinding = activity.binding;
                // If this observer fires before the activity has set binding, the check throws
                // UninitializedPropertyAccessException naming binding instead of failing on a null
                // pointer. The same guard repeats before every binding read below.
                if (activityCourseMainBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = activityCourseMainBinding.playBtn;
                Intrinsics.checkNotNullExpressionValue(view, "binding.playBtn");
                view.setVisibility(0);
                ActivityCourseMainBinding activityCourseMainBinding2 = activity.binding;
                if (activityCourseMainBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view2 = activityCourseMainBinding2.proBtn;
                Intrinsics.checkNotNullExpressionValue(view2, "binding.proBtn");
                view2.setVisibility(8);
                return;
            }

            // For a non-pro user the course is read at the moment an account arrives. Nothing in
            // this observer reacts to a later change of the course.
            if (activity.getViewModel().getCourse().isPremium) {
                ActivityCourseMainBinding activityCourseMainBinding3 = activity.binding;

                if (activityCourseMainBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view3 = activityCourseMainBinding3.proBtn;
                Intrinsics.checkNotNullExpressionValue(view3, "binding.proBtn");
                view3.setVisibility(0);
                ActivityCourseMainBinding activityCourseMainBinding4 = activity.binding;
                if (activityCourseMainBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view4 = activityCourseMainBinding4.playBtn;

                Intrinsics.checkNotNullExpressionValue(view4, "binding.playBtn");
                view4.setVisibility(8);
            } else {
                ActivityCourseMainBinding activityCourseMainBinding5 = activity.binding;
                if (activityCourseMainBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view5 = activityCourseMainBinding5.playBtn;
                Intrinsics.checkNotNullExpressionValue(view5, "binding.playBtn");
                view5.setVisibility(0);
                ActivityCourseMainBinding activityCourseMainBinding6 = activity.binding;
                if (activityCourseMainBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view6 = activityCourseMainBinding6.proBtn;
                Intrinsics.checkNotNullExpressionValue(view6, "binding.proBtn");
                view6.setVisibility(8);
            }
        }
    }
}
