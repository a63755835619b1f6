/*
 * Click handler that passes a tap to the held activity's toggleExpanded method after a non-null
 * check. ExpandClickListener does the same, so taps on either view reach the same toggle.
 */
package app.course.description;

import android.view.View;

import com.prireren.proguides.ui.course.description.CourseMainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CollapseClickListener implements View.OnClickListener {
    public final CourseMainActivity activity;

    public CollapseClickListener(CourseMainActivity courseMainActivity) {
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
