package app.course.description;

import com.prireren.proguides.ui.course.description.CourseMainActivity;

/**
 * Calls onProgressTick once per emitted value. The value must be a Long for the cast, but is
 * otherwise ignored.
 */
public final class PlayerProgressListener implements v.a.h.e.b_2 {
    public final CourseMainActivity activity;

    public PlayerProgressListener(CourseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        CourseMainActivity activity = this.activity;
        Long tick = (Long) obj;
        int initMarker = CourseMainActivity.initMarker;
        y.u.c.j.e(activity, "this$0");
        activity.onProgressTick();
    }
}
