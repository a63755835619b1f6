/*
 * Click listener that forwards every click to the activity's onDownloadClicked. The activity is
 * bound once at construction; if it is null, the not-null check throws before the call is made.
 */
package app.course.description;

import android.view.View;

import com.prireren.proguides.ui.course.description.CourseMainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CourseMainDownloadClickListener implements View.OnClickListener {
    public final CourseMainActivity activity;

    public CourseMainDownloadClickListener(CourseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CourseMainActivity activity = this.activity;
        int initMarker = CourseMainActivity.initMarker;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onDownloadClicked();
    }
}
