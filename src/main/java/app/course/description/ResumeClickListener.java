/*
 * Click listener that clears the activity's resume segment and then sets the resume button text
 * back to the course_resume string.
 */
package app.course.description;

import android.view.View;

import app.databinding.ActivityCourseMainBinding;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.course.description.CourseMainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ResumeClickListener implements View.OnClickListener {
    public final CourseMainActivity activity;

    public ResumeClickListener(CourseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CourseMainActivity activity = this.activity;
        int initMarker = CourseMainActivity.initMarker;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.setResumeSegment(null);
        ActivityCourseMainBinding binding = activity.binding;
        // binding is still unset if the activity has not built its views. The click then throws
        // UninitializedPropertyAccessException, after the resume segment was already cleared.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.resumeButton.setText(activity.getString(R.string.course_resume));
    }
}
