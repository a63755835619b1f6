/*
 * Click handler that calls the held activity's toggleExpanded on a tap after a non-null check. It
 * behaves exactly like CollapseClickListener, so either control flips the same toggle.
 */
package app.course.description;

import android.view.View;

import com.prireren.proguides.ui.course.description.CourseMainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ExpandClickListener implements View.OnClickListener {
    public final CourseMainActivity activity;

    public ExpandClickListener(CourseMainActivity courseMainActivity) {
        this.activity = courseMainActivity;
    }

    @Override
    public final void onClick(View view) {
        CourseMainActivity activity = this.activity;
        int i = CourseMainActivity.$r8$clinit;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.toggleExpanded();
    }
}
