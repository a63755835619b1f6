/*
 * RxJava consumer that calls the activity's onProgressTick once per emitted value. The value is
 * cast to Long but otherwise ignored, so a non-Long emission throws ClassCastException before the
 * activity is called.
 */
package app.course.description;

import com.prireren.proguides.ui.course.description.CourseMainActivity;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerProgressListener implements Consumer {
    public final CourseMainActivity activity;

    public PlayerProgressListener(CourseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        CourseMainActivity activity = this.activity;
        Long tick = (Long) obj;
        int initMarker = CourseMainActivity.initMarker;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onProgressTick();
    }
}
