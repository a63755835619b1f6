/*
 * Click handler that closes the course screen. On a tap it checks that the held activity is
 * non-null and calls its finish method, which ends that activity.
 */
package app.course.description;

import android.view.View;

import com.prireren.proguides.ui.course.description.CourseMainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    public final CourseMainActivity activity;

    public BackClickListener(CourseMainActivity courseMainActivity) {
        this.activity = courseMainActivity;
    }

    @Override
    public final void onClick(View view) {
        CourseMainActivity activity = this.activity;
        int i = CourseMainActivity.$r8$clinit;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
